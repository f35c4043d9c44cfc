#!/usr/bin/env bash
# Android side of the Maven build, run by maven-antrun in generate-sources:
#  1. stages src/main/java, less the files named in build-excluded.txt, into target/src-main;
#  2. unzips the AARs that maven-dependency-plugin copied (target/aar/main, target/aar/test) and puts their
#     classes into target/classes (main) or target/test-classes (test-only);
#  3. rewrites a copy of each library's res for Debian's aapt v1, merges the manifests (tools/ManifestMerge.java),
#     links everything with aapt into target/aapt/resources.ap_ and writes R (the app's, plus one subclass
#     stub per library package) into target/generated-sources/r;
#  4. writes Robolectric's test_config.properties.
# Usage: aar-prep.sh BASEDIR TARGETDIR APP_PACKAGE
set -euo pipefail
base=$1; target=$2; pkg=$3
fw=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$fw" ]; then
  echo "aar-prep: Debian's aapt and framework-res are missing: apt-get install -y aapt android-framework-res" >&2
  exit 1
fi

# 1. sources
stage=$target/src-main
rm -rf "$stage"; mkdir -p "$stage"
(cd "$base/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) |
  perl -e 'open(L, "<", $ARGV[0]) or die; my @p = grep { length } map { s/#.*//; s/\s+$//; s/^\s+//; $_ } <L>;
           while (my $f = <STDIN>) { chomp $f; print "$f\n" unless grep { $f eq $_ || (m{/$} && index($f, $_) == 0) } @p }' \
    "$base/build-excluded.txt" |
  while read -r f; do mkdir -p "$stage/$(dirname "$f")"; cp -p "$base/src/main/java/$f" "$stage/$f"; done

# 2.-4. only when an input changed
stampfile=$target/aar-prep.stamp
stamp=$( { ls -l --time-style=+%s "$target"/aar/main "$target"/aar/test 2>/dev/null; md5sum "$0" "$base/tools/ManifestMerge.java" "$base/src/main/AndroidManifest.xml";
           { find "$base/src/main/res" -type f -exec md5sum {} + 2>/dev/null || true; } | sort; } | md5sum)
if [ -f "$stampfile" ] && [ "$(cat "$stampfile")" = "$stamp" ] && [ -f "$target/aapt/resources.ap_" ]; then
  echo "aar-prep: up to date"; exit 0
fi

x=$target/aar-x; resdir=$target/aar-res
rm -rf "$x" "$resdir" "$target/aapt" "$target/generated-sources/r"
mkdir -p "$x" "$resdir" "$target/aapt/assets" "$target/generated-sources/r" "$target/classes" "$target/test-classes"

patch_res() { # $1: a copy of one library's res folder
  local r=$1
  # resource folders for API 30 and above use attributes and colours that framework-res (Android 10) lacks
  find "$r" -mindepth 1 -maxdepth 1 -type d | while read -r d; do
    v=$(basename "$d" | sed -n 's/.*-v\([0-9][0-9]*\)$/\1/p')
    if [ -n "$v" ] && [ "$v" -ge 30 ]; then rm -rf "$d"; fi
  done
  find "$r" -name '*.xml' -path '*/values*' -print0 | xargs -0 -r perl -0pi -e '
    s{<id(\s[^>]*?)/>}{<item type="id"$1/>}g;
    s{<id(\s[^>]*?)>\s*</id>}{<item type="id"$1/>}g;
    s{<attr(\s[^>]*?name="android:[^"]*"[^>]*?)>}{ my $a = $1; $a =~ s/\s+format="[^"]*"//; "<attr$a>" }ge;
    s{<attr name="android:lStar"\s*/>}{<attr name="android_lStar" format="float"/>}g;
    s{<dimen(\s[^>]*?)>(\s*-?[0-9.]+%p?\s*)</dimen>}{<item type="dimen" format="fraction"$1>$2</item>}g;'
  # <macro> (aapt2 only): expand each use textually, then drop the definitions
  if grep -rqs '<macro ' "$r"; then
    find "$r" -name '*.xml' -print0 | xargs -0 perl -0e '
      my %m; my @files = @ARGV;
      for my $f (@files) { local @ARGV = ($f); my $t = <>; while ($t =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}sg) { $m{$1} = $2 } }
      for my $f (@files) { local @ARGV = ($f); my $t = <>; my $o = $t;
        $t =~ s{\s*<macro\s+name="[^"]+"\s*>.*?</macro>}{}sg;
        for (1..5) { $t =~ s{\@macro/([A-Za-z0-9_.]+)}{exists $m{$1} ? $m{$1} : "\@macro/$1"}ge }
        if ($t ne $o) { open(my $h, ">", $f) or die; print $h $t; close $h } }'
  fi
  find "$r" -name '*.xml' -path '*/layout*' -print0 | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'
}

libs=(); manifests=(); packages=()
for scope in main test; do
  out=$target/classes; [ $scope = test ] && out=$target/test-classes
  for aar in "$target/aar/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar); d=$x/$name
    unzip -q -o "$aar" -d "$d"
    for jar in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
    done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      cp -r "$d/res" "$resdir/$name"; patch_res "$resdir/$name"; libs+=(-S "$resdir/$name")
    fi
    if [ -f "$d/AndroidManifest.xml" ]; then
      manifests+=("$d/AndroidManifest.xml")
      p=$(perl -0ne 'print $1 if /<manifest[^>]*?\spackage="([^"]+)"/s' "$d/AndroidManifest.xml")
      [ -n "$p" ] && [ "$p" != "$pkg" ] && packages+=("$p")
    fi
    [ -d "$d/assets" ] && cp -r "$d/assets/." "$target/aapt/assets/"
  done
done

java "$base/tools/ManifestMerge.java" "$base/src/main/AndroidManifest.xml" "$target/aapt/AndroidManifest.xml" "$pkg" "${manifests[@]}"

appres=(); [ -d "$base/src/main/res" ] && appres=(-S "$base/src/main/res")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$target/aapt/AndroidManifest.xml" "${appres[@]}" "${libs[@]}" -I "$fw" \
  -A "$target/aapt/assets" -J "$target/generated-sources/r" -F "$target/aapt/resources.ap_"

rdir=$target/generated-sources/r/${pkg//.//}
perl -pi -e 's/public static final class/public static class/' "$rdir/R.java"
kinds=$(perl -ne 'print "$1\n" if /^    public static class (\w+)/' "$rdir/R.java")
for p in $(printf '%s\n' "${packages[@]}" | sort -u); do
  pd=$target/generated-sources/r/${p//.//}; mkdir -p "$pd"
  { echo "package $p;"; echo "public final class R {"
    for k in $kinds; do echo "    public static class $k extends $pkg.R.$k {}"; done
    echo "}"; } > "$pd/R.java"
done

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$target/aapt/AndroidManifest.xml
android_resource_apk=$target/aapt/resources.ap_
android_merged_assets=$target/aapt/assets
android_custom_package=$pkg
EOF
echo "$stamp" > "$stampfile"
echo "aar-prep: ${#manifests[@]} AARs, R for $pkg and $(printf '%s\n' "${packages[@]}" | sort -u | wc -l) library packages"
