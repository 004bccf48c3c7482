/*
 * Server replacement (stubs/server): the MinIO-style upload gateway that base/oss MinioUploader and
 * SubUploadTask call under <server url>/oss: the upload public key, single uploads, multipart id, parts and
 * complete; and the uploaded files served back at the uri the answers give (made absolute by the client's
 * NetFilePathConvertor). Each upload carries osToken = SHA-256(public key + osFileName), as EncryptUtil
 * builds it. Files are kept in a folder (next to the data file, or a temporary one).
 */
package com.melvavel.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class FileRoutes {

    public static final String PREFIX = "/oss";
    public static final String FILES = PREFIX + "/files/";

    final Path root;
    private final String publicKey;
    /** Parts of each multipart upload: upload id to part number to part file. */
    private final Map<String, Map<Integer, Path>> uploads = new ConcurrentHashMap<>();

    public FileRoutes(Path root) {
        this.root = root;
        byte[] key = new byte[16];
        new SecureRandom().nextBytes(key);
        this.publicKey = hex(key);
    }

    public void register(HttpApi http) {
        http.open(PREFIX + "/public-key/getKey", call -> publicKey);
        http.raw(PREFIX + "/file/upload", call -> envelope(http, uri(save(call, call.body))));
        http.open(PREFIX + "/file/multi/getId", this::uploadId);
        http.raw(PREFIX + "/file/multi/upload", call -> envelope(http, part(call)));
        http.open(PREFIX + "/file/multi/complete", this::complete);
        http.raw(FILES, this::download);
    }

    /** The uploader's token must be SHA-256 of this server's key and the object name it uploads. */
    void checkToken(HttpApi.Call call) {
        String name = call.headers.get("osfilename");
        if (name == null || !sha256(publicKey + name).equals(call.headers.get("ostoken"))) {
            throw new HttpApi.ApiError(403, "bad osToken");
        }
    }

    Path target(HttpApi.Call call) {
        String bucket = call.str("bucketName");
        String name = call.str("fileUri");
        if (bucket == null || name == null || bucket.contains("..") || name.contains("..")) {
            throw new HttpApi.ApiError(400, "bucketName or fileUri missing");
        }
        return root.resolve(bucket).resolve(name.replaceFirst("^/+", ""));
    }

    Path save(HttpApi.Call call, byte[] content) throws IOException {
        checkToken(call);
        Path file = target(call);
        Files.createDirectories(file.getParent());
        Files.write(file, content);
        return file;
    }

    String uri(Path file) {
        JsonObject uri = new JsonObject();
        uri.addProperty("uri", FILES + root.relativize(file).toString().replace('\\', '/'));
        return uri.toString();
    }

    String envelope(HttpApi http, Object data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", HttpApi.SUCCESS);
        envelope.addProperty("msg", "success");
        envelope.add("data", data instanceof JsonElement ? (JsonElement) data : http.gson.toJsonTree(data));
        return envelope.toString();
    }

    Object uploadId(HttpApi.Call call) {
        checkToken(call);
        target(call);
        String id = UUID.randomUUID().toString().replace("-", "");
        uploads.put(id, new TreeMap<>());
        return id;
    }

    JsonObject part(HttpApi.Call call) throws IOException {
        checkToken(call);
        Map<Integer, Path> parts = uploads.get(String.valueOf(call.str("uploadId")));
        if (parts == null) {
            throw new HttpApi.ApiError(404, "no such upload");
        }
        int number = call.integer("partNumber", 0);
        Path part = Files.createTempFile(root, "part", ".bin");
        Files.write(part, call.body);
        synchronized (parts) {
            parts.put(number, part);
        }
        JsonObject data = new JsonObject();
        data.addProperty("partNumber", String.valueOf(number));
        data.addProperty("etag", sha256(part));
        return data;
    }

    Object complete(HttpApi.Call call) throws IOException {
        checkToken(call);
        Map<Integer, Path> parts = uploads.remove(String.valueOf(call.str("uploadId")));
        if (parts == null) {
            throw new HttpApi.ApiError(HttpApi.FAIL, "no such upload");
        }
        Map<Integer, String> tags = new TreeMap<>();
        for (JsonElement e : call.params.getAsJsonArray("eTagList")) {
            JsonObject item = e.getAsJsonObject();
            tags.put(item.get("partNumber").getAsInt(), item.get("tag").getAsString());
        }
        if (!tags.keySet().equals(parts.keySet())) {
            throw new HttpApi.ApiError(HttpApi.FAIL, "parts missing");
        }
        java.io.ByteArrayOutputStream content = new java.io.ByteArrayOutputStream();
        for (Map.Entry<Integer, Path> part : parts.entrySet()) {
            if (!sha256(part.getValue()).equals(tags.get(part.getKey()))) {
                throw new HttpApi.ApiError(HttpApi.FAIL, "etag mismatch for part " + part.getKey());
            }
            content.write(Files.readAllBytes(part.getValue()));
            Files.delete(part.getValue());
        }
        return uri(save(call, content.toByteArray()));
    }

    Object download(HttpApi.Call call) throws IOException {
        Path file = root.resolve(call.path.substring(FILES.length())).normalize();
        if (!file.startsWith(root) || !Files.isRegularFile(file)) {
            throw new HttpApi.ApiError(404, "not found");
        }
        byte[] content = Files.readAllBytes(file);
        // "Range: bytes=start-[end]", as downloaders resuming a file ask
        String range = call.headers.get("range");
        java.util.regex.Matcher m = range == null ? null : java.util.regex.Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(range);
        if (m == null || !m.matches() || Long.parseLong(m.group(1)) >= content.length) {
            return content;
        }
        int start = Integer.parseInt(m.group(1));
        int end = m.group(2).isEmpty() ? content.length - 1 : (int) Math.min(Long.parseLong(m.group(2)), content.length - 1);
        return new HttpApi.Part(java.util.Arrays.copyOfRange(content, start, end + 1),
                "bytes " + start + "-" + end + "/" + content.length);
    }

    static String sha256(Path file) throws IOException {
        return hex(digest(Files.readAllBytes(file)));
    }

    static String sha256(String text) {
        return hex(digest(text.getBytes(StandardCharsets.UTF_8)));
    }

    private static byte[] digest(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
