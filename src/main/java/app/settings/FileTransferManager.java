/*
 * Manages file transfers for one connection: each opened file or document gets a random UUID key
 * mapped to a TransferEntry in streams, and the remote side then reads or writes it by that key.
 * The constructor builds one handler per message type and registers them all with EventCenter
 * under the client's connection id. A transfer is opened with request_key, which takes a direction
 * and a newname/overwrite/continue strategy. Chunks are then pulled with meta or pushed with data,
 * optionally repositioned with seek, and the key is dropped with end, which also closes its
 * stream. key_exists reports whether a key is still open, and content_get and file_content move a
 * whole file in a single message.
 */
package app.settings;

import android.content.ContentResolver;
import android.net.Uri;

import holmium.fnsync.CurrentApp;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class FileTransferManager {
    public final Client client;
    public final EventCenter.EventHandler metaHandler;
    public final EventCenter.EventHandler dataHandler;
    public final EventCenter.EventHandler seekHandler;
    public final EventCenter.EventHandler requestKeyHandler;
    public final EventCenter.EventHandler keyExistsHandler;
    public final EventCenter.EventHandler endHandler;
    public final EventCenter.EventHandler contentGetHandler;
    public final FileContentHandler contentHandler;
    /**
     * Open transfers by key; every handler reads and updates this one map, so an entry's counters
     * are shared across messages for the same key.
     */
    public final OpenStreamMap streams;

    /**
     * Appends a pushed chunk to the entry's output stream and adds its size to bytesWritten, so
     * later length reports include it. An unknown key, or a key opened for reading, throws
     * IllegalArgumentException, which dataHandler turns into a "nonce" message.
     */
    public final void writeChunk(String key, byte[] data) throws IOException {
        Intrinsics.checkNotNullParameter(data, "bytes");
        TransferEntry entry = streams.get(key);
        if (entry == null) {
            throw new IllegalArgumentException();
        }
        OutputStream out = entry.output;
        if (out == null) {
            throw new IllegalArgumentException();
        }
        out.write(data);
        entry.bytesWritten += data.length;
    }

    /**
     * For reading, returns null unless the path is a readable regular file. For writing, it
     * creates parent directories (ignoring the result) and opens the file in append mode, so
     * existing bytes are kept and new chunks go after them. Arguments are evaluated left to right,
     * so the stream is opened before file.length() is taken. A resumed write of 1000 existing
     * bytes plus 500 written therefore reports 1500. Opening failures surface as
     * FileNotFoundException.
     */
    public final String openFileKey(String path, boolean reading) throws FileNotFoundException {
        File file = new File(path);
        if (reading) {
            if (!file.isFile() || !file.canRead()) {
                return null;
            }
        } else {
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
        }
        String key = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(key, "randomUUID().toString()");
        TransferEntry entry = new TransferEntry(reading ? (Closeable) new FileInputStream(file) : new FileOutputStream(file, true), file.length(), file.getName());
        streams.put(key, entry);
        return key;
    }

    /**
     * The caller supplies the length and name because a content URI does not give them here. Read
     * streams are wrapped in UriInputStream so that seek can reopen the URI. Write streams use
     * mode "wa", which appends. A null stream from the resolver yields a null key and leaves the
     * map unchanged.
     */
    public final String openUriKey(Uri uri, ContentResolver resolver, long length, boolean reading, String name) throws FileNotFoundException {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(name, "name");
        String key = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(key, "randomUUID().toString()");
        TransferEntry entry = null;
        if (reading) {
            InputStream input = resolver.openInputStream(uri);
            if (input == null) {
                return null;
            }
            entry = new TransferEntry(new UriInputStream(input, uri), length, name);
        } else {
            OutputStream output = resolver.openOutputStream(uri, "wa");
            if (output == null) return null;
            entry = new TransferEntry(output, length, name);
        }
        streams.put(key, entry);
        return key;
    }

    /**
     * A null document yields a null key; otherwise its length and name become the entry's
     * initialLength and name, and the document's name must be non-null.
     */
    public static final String openDocumentKey(FileTransferManager manager, SafUtils.SafFile file, boolean reading) throws FileNotFoundException {
        if (file == null) {
            return null;
        }
        long length = file.getLength();
        Uri uri = file.getDocumentUri();
        ContentResolver resolver = CurrentApp.Accessor.requireInstance().getContentResolver();
        Intrinsics.checkNotNullExpressionValue(resolver, "CurrentApp.context.contentResolver");
        String name = file.getName();
        Intrinsics.checkNotNull(name);
        return manager.openUriKey(uri, resolver, length, reading, name);
    }

    public FileTransferManager(Client client) {
        Intrinsics.checkNotNullParameter(client, "client");
        this.client = client;
        // Sends up to "count" chunks of at most "length" bytes each from the keyed read stream,
        // advancing bytesRead as it goes. An unknown key is answered with a single "nonce" message
        // and nothing else.
        this.metaHandler = new EventCenter.EventHandler() {
            @Override
            public void onPacket(Client client, String id, String msgType, JSONObject msg, byte[] body) throws IOException, JSONException {
                EventCenter.EventHandler.EventHandlerDefaults.startIfPresent(this, id, msgType, msg, body, client);
            }

            @Override
            public void onMessage(Client client, String id, String msgType, JSONObject msg, byte[] body) throws JSONException {
                Intrinsics.checkNotNullParameter(id, "id");
                Intrinsics.checkNotNullParameter(msgType, "msgType");
                Intrinsics.checkNotNullParameter(msg, "msg");
                Intrinsics.checkNotNullParameter(client, "client");
                String key = msg.getString("key");
                int count = msg.getInt("count");
                long allowBytes = msg.getLong("length");
                if (FileTransferManager.this.streams.get(key) == null) {
                    Client.sendMessage(client, "nonce", null, 6);
                    return;
                }
                for (int i = 0; i < count; ++i) {
                    byte[] bytes = null;
                    Intrinsics.checkNotNullExpressionValue(key, "key");
                    // The entry is looked up again on every pass, so a key removed between chunks
                    // falls into the no-data branch.
                    TransferEntry streamEntry = FileTransferManager.this.streams.get(key);
                    if (streamEntry != null) {
                        InputStream stream = streamEntry.input;
                        if (stream != null) {
                            // The byte limit is the entry's known total length, with bytesWritten
                            // counting only for entries that have an output stream. Example:
                            // initialLength 10000 and bytesRead 9000 leave 1000 bytes.
                            long bytesAvail = streamEntry.initialLength;
                            if (streamEntry.output != null) {
                                bytesAvail += streamEntry.bytesWritten;
                            }
                            long actualAvail = bytesAvail - streamEntry.bytesRead;
                            // Each chunk is capped by both the request and what remains; with
                            // length 4096 and 1000 remaining, 1000 bytes are read.
                            long bytesToReadTmp = allowBytes <= actualAvail ? allowBytes : actualAvail;
                            int bytesToRead = (int)bytesToReadTmp;
                            // With nothing left (zero or less), bytes stays null and the chunk
                            // loop ends through the no-data branch below.
                            if (bytesToRead > 0) {
                                bytes = new byte[bytesToRead];
                                int bytesRead = -1;
                                try {
                                    // A single read may return fewer bytes than asked, or -1 at
                                    // end of stream; short reads are trimmed to their actual size
                                    // below.
                                    bytesRead = stream.read(bytes);
                                } catch (Exception e) {
                                    // A failing read is reported as "nonce" and stops the loop
                                    // without sending further chunks.
                                    Client.sendMessage(client, "nonce", null, 6);
                                    return;
                                }
                                if (bytesRead < 0) {
                                    bytes = null;
                                } else if (bytesRead < bytesToRead) {
                                    byte[] tmp = new byte[bytesRead];
                                    System.arraycopy(bytes, 0, tmp, 0, bytesRead);
                                    bytes = tmp;
                                }
                            }
                            if (bytes != null) {
                                // bytesRead advances by the bytes actually delivered, so the next
                                // chunk continues from there.
                                streamEntry.bytesRead += bytes.length;
                            }
                        } else {
                            bytes = null;
                        }
                    } else {
                        bytes = null;
                    }
                    if (bytes == null) {
                        // When a chunk has no data (end reached, entry gone, or entry not
                        // readable), a "nonce" binary of allowBytes zero bytes is sent. The loop
                        // then stops, so fewer than count chunks may go out.
                        client.sendBinary(new JSONObject(), new byte[(int)allowBytes], "nonce", true, msg);
                        return;
                    }
                    // Each chunk reuses the request object as its header.
                    client.sendBinary(msg, bytes, "file_transfer_data", true, msg);
                }
            }
        };
        // Writes the pushed body to the keyed stream and acknowledges with the key and the chunk
        // size. Any failure, whether a missing key, no body or a write error, is answered with
        // "nonce" instead of propagating.
        this.dataHandler = new EventCenter.EventHandler() {
            @Override
            public void onPacket(Client client, String id, String msgType, JSONObject msg, byte[] body) throws IOException, JSONException {
                EventCenter.EventHandler.EventHandlerDefaults.startIfPresent(this, id, msgType, msg, body, client);
            }

            @Override
            public void onMessage(Client client, String id, String msgType, JSONObject msg, byte[] body) {
                String key;
                Intrinsics.checkNotNullParameter(id, "id");
                Intrinsics.checkNotNullParameter(msgType, "msgType");
                Intrinsics.checkNotNullParameter(msg, "msg");
                Intrinsics.checkNotNullParameter(client, "client");
                try {
                    key = msg.getString("key");
                    Intrinsics.checkNotNullExpressionValue(key, "key");
                    Intrinsics.checkNotNull(body);
                    FileTransferManager.this.writeChunk(key, body);
                    JSONObject reply = new JSONObject();
                    reply.put("key", key);
                    reply.put("length", body.length);
                    Client.sendReply(client, reply, "file_transfer_data_received", false, msg, 4);
                } catch (Exception e) {
                    Client.sendMessage(client, "nonce", null, 6);
                }
            }
        };
        // Moves the read position of a keyed stream and records the new position in bytesRead. A
        // FileInputStream is moved through its channel in either direction. Other streams can only
        // skip forward, and a backward move on a UriInputStream reopens the URI.
        this.seekHandler = new EventCenter.EventHandler() {
            @Override
            public void onPacket(Client client, String id, String msgType, JSONObject msg, byte[] body) throws IOException, JSONException {
                EventCenter.EventHandler.EventHandlerDefaults.startIfPresent(this, id, msgType, msg, body, client);
            }

            @Override
            public void onMessage(Client client, String id, String msgType, JSONObject msg, byte[] body) throws JSONException {
                boolean res = false;
                Intrinsics.checkNotNullParameter(id, "id");
                Intrinsics.checkNotNullParameter(msgType, "msgType");
                Intrinsics.checkNotNullParameter(msg, "msg");
                Intrinsics.checkNotNullParameter(client, "client");
                String key = msg.getString("key");
                Intrinsics.checkNotNullExpressionValue(key, "msg.getString(\"key\")");
                long pos = msg.getLong("position");
                TransferEntry streamEntry = FileTransferManager.this.streams.get(key);
                if (streamEntry != null) {
                    try {
                        InputStream stream = streamEntry.input;
                        if (stream instanceof FileInputStream) {
                            ((FileInputStream)stream).getChannel().position(pos);
                            streamEntry.bytesRead = pos;
                            res = true;
                        } else if (stream != null && streamEntry.bytesRead <= pos) {
                            stream.skip(pos - streamEntry.bytesRead);
                            streamEntry.bytesRead = pos;
                            res = true;
                        } else if (stream instanceof UriInputStream) {
                            // content streams cannot seek backwards, so the URI is opened again
                            UriInputStream uriStream = (UriInputStream)stream;
                            try {
                                InputStream reopened = CurrentApp.Accessor.requireInstance().getContentResolver().openInputStream(uriStream.uri);
                                if (reopened != null) {
                                    reopened.skip(pos);
                                    InputStream previous = uriStream.delegate;
                                    uriStream.delegate = reopened;
                                    streamEntry.bytesRead = pos;
                                    res = true;
                                    // The old stream is closed only after the reopened one has
                                    // been swapped in, so the entry never holds a closed delegate.
                                    previous.close();
                                }
                            } catch (Exception e) {
                            }
                        }
                    } catch (Exception e) {
                    }
                }
                // Failure is signalled by dropping "position" from the reply rather than by a
                // different message type; on success the requested position is echoed back.
                if (!res) {
                    msg.remove("position");
                }
                Client.sendReply(client, msg, "file_transfer_seek_ok", false, msg, 4);
            }
        };
        // Opens a transfer and replies with its key, current length and name. The direction
        // defaults to "from_phone", which opens for reading; any other value opens for writing.
        // When no key can be opened, no reply is sent at all.
        this.requestKeyHandler = new EventCenter.EventHandler() {
            @Override
            public void onPacket(Client client, String id, String msgType, JSONObject msg, byte[] body) throws IOException, JSONException {
                EventCenter.EventHandler.EventHandlerDefaults.startIfPresent(this, id, msgType, msg, body, client);
            }

            @Override
            public void onMessage(Client client, String id, String msgType, JSONObject msg, byte[] body) throws IOException, JSONException {
                Intrinsics.checkNotNullParameter(id, "id");
                Intrinsics.checkNotNullParameter(msgType, "msgType");
                Intrinsics.checkNotNullParameter(msg, "msg");
                Intrinsics.checkNotNullParameter(client, "client");
                String path = msg.getString("path");
                String dir = msg.optString("direction", "from_phone");
                Intrinsics.checkNotNullExpressionValue(path, "path");
                String key = null;
                if (FnsyncUriKt.isRegisteredUri(path)) {
                    boolean isSending = Intrinsics.areEqual((Object)dir, (Object)"from_phone");
                    // The document is looked up without creation; when sending, a missing document
                    // gives a null key.
                    SafUtils.SafFile safFile = FileManager.findDocument(path, false);
                    if (isSending) {
                        key = FileTransferManager.openDocumentKey(FileTransferManager.this, safFile, true);
                    } else {
                        if (safFile != null) {
                            // The default "continue" keeps the existing document, and its write
                            // stream is opened in append mode, so incoming data goes after the
                            // current content.
                            String strategy = msg.optString("strategy", "continue");
                            if (Intrinsics.areEqual((Object)strategy, (Object)"newname")) {
                                safFile = FileManager.createDocumentFile(path);
                            } else if (Intrinsics.areEqual((Object)strategy, (Object)"overwrite")) {
                                // Cache entries under the old document's path are evicted before
                                // it is deleted and looked up again with creation.
                                FileManager.getCache().evictUnder(safFile.path);
                                safFile.delete();
                                safFile = FileManager.findDocument(path, true);
                                Intrinsics.checkNotNull(safFile);
                            }
                        } else {
                            safFile = FileManager.findDocument(path, true);
                            Intrinsics.checkNotNull(safFile);
                        }
                        key = FileTransferManager.openDocumentKey(FileTransferManager.this, safFile, false);
                    }
                } else {
                    File file;
                    boolean isSending = Intrinsics.areEqual((Object)dir, (Object)"from_phone");
                    if (isSending) {
                        // openFileKey returns null for a path that is not a readable regular file,
                        // which leads to no reply.
                        key = FileTransferManager.this.openFileKey(path, true);
                    } else {
                        file = new File(path);
                        if (file.exists()) {
                            String strategy = msg.optString("strategy", "continue");
                            if (Intrinsics.areEqual((Object)strategy, (Object)"newname")) {
                                String parent = file.getParent();
                                Intrinsics.checkNotNull(parent);
                                String name = file.getName();
                                Intrinsics.checkNotNullExpressionValue(name, "old.name");
                                file = FileManager.uniqueFile(parent, name);
                            } else if (Intrinsics.areEqual((Object)strategy, (Object)"overwrite")) {
                                // Deleting the file makes the append-mode stream start from an
                                // empty file; the result of delete is not checked.
                                file.delete();
                            }
                        }
                        // The chosen file, which may have been renamed, is opened by its canonical
                        // path; getCanonicalPath may throw IOException, which this method
                        // declares.
                        String resultPath = file.getCanonicalPath();
                        Intrinsics.checkNotNullExpressionValue(resultPath, "f.canonicalPath");
                        key = FileTransferManager.this.openFileKey(resultPath, false);
                    }
                }
                if (key != null) {
                    msg.put("key", key);
                    TransferEntry streamEntry = FileTransferManager.this.streams.get(key);
                    Intrinsics.checkNotNull(streamEntry);
                    long initialLength = streamEntry.initialLength;
                    // Right after opening, bytesWritten is 0, so the reported length is the
                    // existing size: for "continue" this is where the resumed upload picks up, and
                    // for a new or overwritten file it is 0.
                    long length = streamEntry.output != null ? initialLength + streamEntry.bytesWritten : initialLength;
                    msg.put("length", length);
                    streamEntry = FileTransferManager.this.streams.get(key);
                    Intrinsics.checkNotNull(streamEntry);
                    msg.put("name", streamEntry.name);
                    Client.sendReply(client, msg, "file_transfer_request_key_ok", false, msg, 4);
                }
            }
        };
        // Answers whether a key is still open; "length" is added only when it is, computed the
        // same way as in request_key.
        this.keyExistsHandler = new EventCenter.EventHandler() {
            @Override
            public void onPacket(Client client, String id, String msgType, JSONObject msg, byte[] body) throws IOException, JSONException {
                EventCenter.EventHandler.EventHandlerDefaults.startIfPresent(this, id, msgType, msg, body, client);
            }

            @Override
            public void onMessage(Client client, String id, String msgType, JSONObject msg, byte[] body) throws JSONException {
                Intrinsics.checkNotNullParameter(id, "id");
                Intrinsics.checkNotNullParameter(msgType, "msgType");
                Intrinsics.checkNotNullParameter(msg, "msg");
                Intrinsics.checkNotNullParameter(client, "client");
                String key = msg.getString("key");
                TransferEntry streamEntry = FileTransferManager.this.streams.get(key);
                msg.put("exists", streamEntry != null);
                if (streamEntry != null) {
                    long initialLength = streamEntry.initialLength;
                    long length = streamEntry.output != null ? initialLength + streamEntry.bytesWritten : initialLength;
                    msg.put("length", length);
                }
                Client.sendReply(client, msg, "file_transfer_key_exists_reply", false, msg, 4);
            }
        };
        // Removing the key also closes its stream through OpenStreamMap.remove. An unknown key
        // does nothing, and no reply is sent.
        this.endHandler = new EventCenter.EventHandler() {
            @Override
            public void onPacket(Client client, String id, String msgType, JSONObject msg, byte[] body) throws IOException, JSONException {
                EventCenter.EventHandler.EventHandlerDefaults.startIfPresent(this, id, msgType, msg, body, client);
            }

            @Override
            public void onMessage(Client client, String id, String msgType, JSONObject msg, byte[] body) throws JSONException {
                Intrinsics.checkNotNullParameter(id, "id");
                Intrinsics.checkNotNullParameter(msgType, "msgType");
                Intrinsics.checkNotNullParameter(msg, "msg");
                Intrinsics.checkNotNullParameter(client, "client");
                String key = msg.getString("key");
                Intrinsics.checkNotNullExpressionValue(key, "msg.getString(\"key\")");
                FileTransferManager.this.streams.remove(key);
            }
        };
        // Reads a whole file or document into memory and sends it as the body of a "file_content"
        // reply. The buffer is sized from the reported length cast to int. readFully throws
        // EOFException if fewer bytes arrive, and any exception becomes a reply of the same type
        // without a body.
        this.contentGetHandler = new EventCenter.EventHandler() {
            @Override
            public void onPacket(Client client, String id, String msgType, JSONObject msg, byte[] body) throws IOException, JSONException {
                EventCenter.EventHandler.EventHandlerDefaults.startIfPresent(this, id, msgType, msg, body, client);
            }

            @Override
            public void onMessage(Client client, String id, String msgType, JSONObject msg, byte[] body) throws JSONException {
                Intrinsics.checkNotNullParameter(id, "id");
                Intrinsics.checkNotNullParameter(msgType, "msgType");
                Intrinsics.checkNotNullParameter(msg, "msg");
                Intrinsics.checkNotNullParameter(client, "client");
                String file = msg.getString("path");
                byte[] content = null;
                Intrinsics.checkNotNullExpressionValue(file, "file");
                try {
                    if (FnsyncUriKt.isRegisteredUri(file)) {
                        SafUtils.SafFile document = FileManager.findDocument(file, false);
                        if (document == null) {
                            content = null;
                        } else {
                            content = new byte[(int) document.getLength()];
                            InputStream stream = CurrentApp.Accessor.requireInstance().getContentResolver().openInputStream(document.getDocumentUri());
                            if (stream == null) {
                                content = null;
                            } else {
                                // the stream is closed with the read failure, if any, as its cause
                                try {
                                    // DataInputStream.readFully loops until the whole buffer is
                                    // filled, unlike a single read.
                                    new DataInputStream(stream).readFully(content);
                                } catch (Throwable t) {
                                    CloseableKt.closeFinally(stream, t);
                                    throw t;
                                }
                                CloseableKt.closeFinally(stream, null);
                            }
                        }
                    } else {
                        File source = new File(file);
                        content = new byte[(int) source.length()];
                        FileInputStream stream = new FileInputStream(source);
                        try {
                            new DataInputStream(stream).readFully(content);
                        } catch (Throwable t) {
                            CloseableKt.closeFinally(stream, t);
                            throw t;
                        }
                        CloseableKt.closeFinally(stream, null);
                    }
                } catch (Exception e) {
                    content = null;
                }
                if (content != null) {
                    // The request object is reused as the header of the binary reply.
                    client.sendBinary(msg, content, "file_content", true, msg);
                } else {
                    Client.sendReply(client, msg, "file_content", false, msg, 4);
                }
            }
        };
        // Incoming whole-file uploads are handled by a separate FileContentHandler that does not
        // use streams.
        this.contentHandler = new FileContentHandler();
        // All handlers are registered per connection id, so they see only this client's messages.
        EventCenter.addHandler(client.connectionId, "file_transfer_meta", this.metaHandler);
        EventCenter.addHandler(client.connectionId, "file_transfer_seek", this.seekHandler);
        EventCenter.addHandler(client.connectionId, "file_transfer_request_key", this.requestKeyHandler);
        EventCenter.addHandler(client.connectionId, "file_transfer_key_exists", this.keyExistsHandler);
        EventCenter.addHandler(client.connectionId, "file_transfer_end", this.endHandler);
        EventCenter.addHandler(client.connectionId, "file_content_get", this.contentGetHandler);
        EventCenter.addHandler(client.connectionId, "file_transfer_data", this.dataHandler);
        EventCenter.addHandler(client.connectionId, "file_content", this.contentHandler);
        // streams is assigned after registration; the handlers reach it through
        // FileTransferManager.this whenever they run.
        this.streams = new OpenStreamMap();
    }

    /**
     * One open transfer. stream is either an input or an output stream, and input and output are
     * typed views of it set from its runtime class, so exactly one is non-null for a non-null
     * stream. bytesRead and bytesWritten are mutable counters updated by the handlers.
     */
    public static final class TransferEntry {
        public final Closeable stream;
        public final long initialLength;
        public final String name;
        public final InputStream input;
        public final OutputStream output;
        public long bytesRead;
        public long bytesWritten;

        public TransferEntry(Closeable stream, long initialLength, String name) {
            Intrinsics.checkNotNullParameter(name, "name");
            this.stream = stream;
            this.initialLength = initialLength;
            this.name = name;
            this.input = stream instanceof InputStream ? (InputStream)stream : null;
            this.output = stream instanceof OutputStream ? (OutputStream)stream : null;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TransferEntry)) {
                return false;
            }
            TransferEntry entry = (TransferEntry)other;
            // Equality uses stream, initialLength and name only; the mutable counters are
            // excluded, so updating them does not change equality or hash.
            return Intrinsics.areEqual(this.stream, entry.stream) && this.initialLength == entry.initialLength && Intrinsics.areEqual(this.name, entry.name);
        }

        @Override
        public final int hashCode() {
            // Calls hashCode on stream directly, so stream must be non-null here; it combines the
            // same three fields as equals with multiplier 31.
            int streamHash = this.stream.hashCode();
            int lengthHash = Long.hashCode(this.initialLength);
            return (streamHash * 31 + lengthHash) * 31 + this.name.hashCode();
        }

        @Override
        public final String toString() {
            return "Entry(stream=" + this.stream + ", initialLength=" + this.initialLength + ", name=" + this.name + ')';
        }
    }

    /**
     * Forwards reads and close to a delegate that seekHandler can replace, keeping the URI so the
     * content can be reopened at a new position. skip is inherited from InputStream, which reads
     * and discards through read(byte[], int, int), so it also goes to the current delegate.
     */
    public static final class UriInputStream
    extends InputStream {
        public final Uri uri;
        public InputStream delegate;

        public UriInputStream(InputStream delegate, Uri uri) {
            super();
            Intrinsics.checkNotNullParameter(uri, "uri");
            this.delegate = delegate;
            this.uri = uri;
        }

        @Override
        public final int read() throws IOException {
            return this.delegate.read();
        }

        @Override
        public final int read(byte[] array) throws IOException {
            return this.delegate.read(array);
        }

        @Override
        public final int read(byte[] array, int offset, int count) throws IOException {
            return this.delegate.read(array, offset, count);
        }

        @Override
        public final void close() throws IOException {
            this.delegate.close();
        }
    }

    /**
     * A String-to-TransferEntry map whose lookups return null or false for keys or values of
     * another type instead of passing them to HashMap. It also closes an entry's stream when the
     * entry is removed by key.
     */
    public static final class OpenStreamMap
    extends HashMap<String, TransferEntry> {
        @Override
        public final boolean containsKey(Object key) {
            if (!(key instanceof String)) return false;
            return super.containsKey(key);
        }
        @Override
        public final boolean containsValue(Object value) {
            if (!(value instanceof TransferEntry)) return false;
            return super.containsValue(value);
        }
        @Override
        public final TransferEntry get(Object key) {
            if (!(key instanceof String)) return null;
            return super.get(key);
        }
        @Override
        public final TransferEntry getOrDefault(Object key, TransferEntry defaultValue) {
            if (key instanceof String) return super.getOrDefault(key, defaultValue);
            return defaultValue;
        }
        // closes the stream of the removed entry
        @Override
        public final TransferEntry remove(Object key) {
            if (key instanceof String) {
                TransferEntry entry = super.remove(key);
                if (entry != null) {
                    try {
                        entry.stream.close();
                    } catch (Throwable t) {
                        // The entry is already out of the map when close fails; sneakyThrow lets a
                        // checked IOException from close leave remove, whose signature declares
                        // none.
                        throw OpenStreamMap.<RuntimeException>sneakyThrow(t);
                    }
                }
                return entry;
            }
            return null;
        }
        /**
         * Unlike remove(key), this two-argument form removes without closing the entry's stream.
         */
        @Override
        public final boolean remove(Object key, Object value) {
            if (!(key instanceof String)) return false;
            if (!(value instanceof TransferEntry)) return false;
            return super.remove(key, value);
        }

        @Override
        public final Set<Map.Entry<String, TransferEntry>> entrySet() {
            return super.entrySet();
        }
        @Override
        public final Set<String> keySet() {
            return super.keySet();
        }
        @Override
        public final int size() {
            return super.size();
        }
        @Override
        public final Collection<TransferEntry> values() {
            return super.values();
        }

        /**
         * Starts with capacity 1; the map grows as transfers are opened.
         */
        public OpenStreamMap() {
            super(1);
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
