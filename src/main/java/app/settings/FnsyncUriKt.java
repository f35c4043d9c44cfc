/*
 * Builds and reads slash-separated paths for strings that start with the literal prefix
 * "fnsync::". joinPath appends a single '/' and then the child with its outer slashes trimmed.
 * decodeFnsyncUri turns a prefixed path into a URL-decoded string, and isRegisteredUri uses that
 * string as a lookup key in SafUtils.fileCache.
 */
package app.settings;

import java.net.URLDecoder;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FnsyncUriKt {
    public static final String joinPath(String parent, String child) {
        Intrinsics.checkNotNullParameter(parent, "<this>");
        Intrinsics.checkNotNullParameter(child, "child");
        StringBuilder sb = new StringBuilder();
        sb.append(l7.k_2.l1(parent, '/'));
        sb.append('/');
        // strip '/' from both ends of child
        char[] separators = {'/'};
        int start = 0;
        int end = child.length() - 1;
        boolean startFound = false;
        // One loop runs two phases: start moves past leading '/', then end moves back past
        // trailing '/'. For example, "//a/b/" ends with start 2 and end 4, which gives "a/b";
        // inner slashes are kept.
        while (start <= end) {
            boolean isSeparator = ArraysKt.contains(separators, child.charAt(startFound ? end : start));
            if (!startFound) {
                if (!isSeparator) {
                    startFound = true;
                    continue;
                }
                start++;
                continue;
            }
            if (!isSeparator) {
                break;
            }
            end--;
        }
        // end is inclusive, hence end + 1. An empty or all-slash child leaves start past end, so
        // nothing is appended.
        sb.append(child.subSequence(start, end + 1).toString());
        return sb.toString();
    }

    public static final String decodeFnsyncUri(String path) {
        try {
            Intrinsics.checkNotNullParameter(path, "<this>");
            // The prefix test is case-sensitive. A path without the prefix returns null rather
            // than throwing.
            if (!StringsKt.startsWith(path, "fnsync::", false)) {
                return null;
            }
            // 8 is the length of "fnsync::".
            String substring = l7.k_2.i1(l7.k_2.l1(path, '/'), '/').substring(8);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
            return URLDecoder.decode(substring, "UTF-8");
        } catch (Throwable thrown) {
            // Bad percent escapes and the checked encoding exception propagate unchanged.
            throw rethrow(thrown);
        }
    }

    public static final boolean isRegisteredUri(String path) {
        Intrinsics.checkNotNullParameter(path, "<this>");
        String root = decodeFnsyncUri(path);
        if (root == null) {
            return false;
        }
        // The cache is looked up with the decoded string, not the raw path.
        return SafUtils.fileCache.containsKey(root);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
