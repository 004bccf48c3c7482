/*
 * Uploads one file to the server's "/oss" service using HttpURLConnection. Files above
 * Config.multipartThreshold go up as parallel parts followed by a completion request; smaller
 * files go up in a single request. onCancel points the static Config.baseUrl at the SDK's server
 * URL and runs uploadFile on the calling thread, which blocks on a CountDownLatch until every part
 * has ended. Before any part is sent, uploadFile fetches a public key and builds an object name
 * from a hash of the time and file name. It then encrypts the key and name together into an
 * osToken sent with each request. Part callbacks share a synchronized result list, atomic fail and
 * stop flags and an atomic byte counter. notifySuccess, notifyFailure and notifyStop each drop the
 * tag from uploadTasks before calling the callback.
 */
package com.melvavel.base.oss.core.internal.minio;

import android.text.TextUtils;

import com.melvavel.base.oss.core.RealBaseUploader;
import com.melvavel.base.oss.core.UploadClient;
import com.melvavel.base.oss.core.UploadModel;
import com.melvavel.base.oss.core.UploadResult;
import com.melvavel.base.oss.minio.EncryptUtil;
import com.melvavel.base.oss.minio.model.Config;
import com.melvavel.base.oss.minio.model.Constants;
import com.melvavel.base.oss.minio.model.SubTaskModel;
import com.melvavel.base.oss.minio.thread.SubUploadTask;
import com.melvavel.jimsdk.jetim.JIMSdk;
import com.melvavel.jimsdk.utils.LatMHttpUtils;
import com.melvavel.jimsdk.utils.StringUtils;

import com.drasano.RecordHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * minio自己的上传实现
 * */
public class MinioUploader extends RealBaseUploader {
    /**
     * Maps each running upload's tag to its objectKey; synchronized because part callbacks on pool
     * threads remove entries.
     */
    public Map<String, String> uploadTasks = Collections.synchronizedMap(new HashMap<String, String>());//上传中的任务

    /**
     * When true, uploadFile returns before creating the pool or making any request.
     */
    public boolean isStopped = false;

    public MinioUploader(final UploadClient uploadClient, final UploadModel model) {
        super(uploadClient, model);

    }

    /**
     * The upload runs synchronously here, so the caller's thread is blocked until all parts
     * finish.
     */
    @Override
    public void onCancel() {
        //设置服务器地址
        String baseUrl = JIMSdk.getInstance().getConfigManager().getConfig().getServerUrl();
        setBaseUrl(baseUrl);

        //开启上传任务
        uploadFile();
    }

    public void setBaseUrl(String baseUrl) {
        // Config.baseUrl is static, so the value is shared by every uploader in the process; a
        // server URL S becomes S + "/oss".
        Config.baseUrl = baseUrl + "/oss";
    }

    private void uploadFile() {
        String tip = String.format("run:      tag---->%s,isStop----->%s", this.model.getTag(), isStopped);
        if (isStopped) {
            return;
        }

        // Renames the calling thread to the tag for the rest of its life, not just for this
        // upload.
        Thread.currentThread().setName(this.model.getTag());
        // Each upload gets its own pool of 10 threads; parts beyond ten wait in its queue.
        ExecutorService fixedThreadPool = Executors.newFixedThreadPool(10);
        Map<String, Object> params = model.getParams();
        Object path = params.get("path");
        String filePath;
        if (path == null) {
            filePath = model.getFilePath();
        } else {
            filePath = (String) path;
        }
        File file = new File(filePath);
        // File.length() returns 0 for a missing file, which sends it down the single-request path.
        long fileSize = file.length();
        String fileName = file.getName();

        // The hash covers the current time and the name, not the contents, so repeated uploads of
        // the same file normally get different object names.
        String fileMd5 = StringUtils.md5(System.currentTimeMillis() + fileName);

        // getUploadPublicKey gives an empty string when the request fails; the result is combined
        // with objectName into osToken.
        String publicKey = getUploadPublicKey();

        String objectName = buildObjectName(fileName, fileMd5);
        String osToken = encryptObjectName(publicKey, objectName);

        Object type = params.get("type");
        String bucketName = Constants.getBucketName((Integer) type);

        // Synchronized because parts append their responses from pool threads; entries arrive in
        // completion order, not part order.
        List<String> sliceResults = Collections.synchronizedList(new ArrayList<>());
        boolean isMultiUpload = false;
        // Strictly greater: a file exactly at the threshold is uploaded in one request.
        if (fileSize > Config.multipartThreshold) {
            isMultiUpload = true;
        }

        // isUploadFail lets only the first failing part report, and isStop lets only the first
        // stopped part report.
        final AtomicBoolean isUploadFail = new AtomicBoolean();//上传是否失败
        final AtomicBoolean isStop = new AtomicBoolean();//上传是否中止
        long startTime = System.currentTimeMillis();//上传开始时间

        // Registered before any request so that each notify method can remove it on whichever way
        // the upload ends.
        uploadTasks.put(this.model.getTag(), this.model.getObjectKey());
        String sliceUploadId = null;
        CountDownLatch countDownLatch;
        if (isMultiUpload) {
            // Example: fileSize 12 and partSize 5 give ceil(2.4) = 3 parts.
            int threadCount = (int) Math.ceil(1F * fileSize / Config.partSize);//个数上取整
            String s = String.format("run:      线程数量====%s", threadCount);

            // Returns "" when the request fails, and the upload is then reported as failed.
            sliceUploadId = getUploadId(osToken, objectName, bucketName);//获取分片上传id
            // isEmpty also covers null; the pool is shut down because nothing has been submitted
            // to it.
            if (TextUtils.isEmpty(sliceUploadId)) {
                notifyFailure(model.getTag(), new Exception("Minio 上传失败 " + "失败原因: " + "getUploadId failed"));
                fixedThreadPool.shutdown();
                return;
            }
            // One count per part; the latch reaches every part through setLatch, and onFail and
            // submitPart count down for parts that never run.
            countDownLatch = new CountDownLatch(threadCount);
            AtomicLong subProgress = new AtomicLong(0);//子线程进度记录器
            for (int i = 0; i < threadCount; i++) {
                SubTaskModel subTaskModel = new SubTaskModel(filePath);
                subTaskModel.setUploadId(sliceUploadId);
                subTaskModel.setBucketName(bucketName);
                subTaskModel.setTag(model.getTag());
                // Part i starts at i*partSize and ends at (i+1)*partSize, except the last, which
                // ends at fileSize; with 12 and 5 that is 0–5, 5–10 and 10–12.
                subTaskModel.setStartPos(i * (long) Config.partSize);
                subTaskModel.setPartIndex(i);
                subTaskModel.setOsToken(osToken);
                subTaskModel.setObjectName(objectName);
                if (i == threadCount - 1)
                    subTaskModel.setEndPos(fileSize);
                else
                    subTaskModel.setEndPos((i + 1) * (long) Config.partSize);
                subTaskModel.setLatch(countDownLatch);
                subTaskModel.setFileName(fileName);
                // Part names share the hash and differ only in the zero-based index.
                subTaskModel.setPartName(fileMd5 + "-" + i);
                submitPart(fixedThreadPool, countDownLatch, new SubUploadTask(subTaskModel, new SubUploadTask.SubUploadTakCallback() {
                    // Each part gets its own callback object, so this throttle runs per part,
                    // while subProgress is shared by all parts.
                    public AtomicLong lastReportTime = new AtomicLong(0);//上次上传进度上报时间，用于上报频率控制

                    @Override
                    public void onSuccess(String s) {
                        // Raw part responses are kept as strings and parsed later in
                        // buildCompleteJson.
                        sliceResults.add(s);
                    }

                    @Override
                    public void onFail(String s) {
                        // getAndSet makes sure only the first failure shuts the pool and reports;
                        // later failures return here.
                        if (isUploadFail.getAndSet(true)) {
                            return;
                        }
                        // shutdownNow interrupts running parts and returns the queued ones that
                        // never started; counting down once per returned task lets await in
                        // uploadFile finish.
                        for (Runnable r : fixedThreadPool.shutdownNow()) {
                            countDownLatch.countDown();
                        }
                        String out = String.format("run:      onFail: -----上传文件失败了-------------》%s", s);
                        notifyFailure(model.getTag(), new Exception(s));
                    }

                    @Override
                    public void stop() {
                        // Parts are only interrupted after a failure, which was already reported.
                        if (!isStop.getAndSet(true) && !isUploadFail.get()) {
                            // Reports a stop at most once across all parts.
                            notifyStop(model.getTag());
                        }
                    }

                    @Override
                    public void onProgress(long progress) {
                        // addAndGet returns the total including this chunk.
                        long subProgressByte2 = subProgress.addAndGet(progress);
                        // Reports at most once per 500 ms per part.
                        if (System.currentTimeMillis() - lastReportTime.get() > 500) {
                            String strOut = String.format("onProgress: ------------->%s", subProgressByte2);
                            lastReportTime.set(System.currentTimeMillis());
                            reportProgress(model.getTag(), file.length(), subProgressByte2);
                        }
                        // The part whose chunk brings the shared total exactly to the file length
                        // reports again, so the final 100% is not lost to throttling; it may then
                        // report twice.
                        if (subProgressByte2 == file.length())//最后一个切片走到这里进行一次进度上报
                            reportProgress(model.getTag(), file.length(), subProgressByte2);

                    }
                }));

            }
        } else {
            // The single request uses no upload id or part index, and one latch count.
            countDownLatch = new CountDownLatch(1);
            SubTaskModel subTaskModel = new SubTaskModel(filePath);
            subTaskModel.setStartPos(0);
            subTaskModel.setEndPos(fileSize);
            subTaskModel.setFileName(fileName);
            subTaskModel.setPartName(fileMd5 + "-full");
            subTaskModel.setTag(model.getTag());
            subTaskModel.setBucketName(bucketName);
            subTaskModel.setOsToken(osToken);
            subTaskModel.setObjectName(objectName);
            subTaskModel.setLatch(countDownLatch);
            // Submitted directly because this freshly created pool cannot have been shut down yet.
            fixedThreadPool.execute(new SubUploadTask(subTaskModel, new SubUploadTask.SubUploadTakCallback() {
                // Plain fields suffice for counters used by this one task's callback.
                public long subProgressByte = 0;//子线程进度记录器
                public long lastReportTime;//上次上传进度上报时间，用于上报频率控制

                @Override
                public void stop() {
                    // Unlike the multipart path, every stop call is reported.
                    notifyStop(model.getTag());
                }

                @Override
                public void onSuccess(String s) {
                    String out = String.format("run:      onSuccess: 单文件上传耗时------》%s", (System.currentTimeMillis() - startTime));

                    String strOut = String.format("onSuccess: %s", s);
                    String responseBody = null;
                    UploadResult result = null;
                    try {
                        // The response is decrypted, and its "data" string holds the JSON with the
                        // "uri".
                        responseBody = LatMHttpUtils.getInstance().decryptResponse("", s);
                        JSONObject jsonObject = new JSONObject(responseBody);
                        if (jsonObject.has("data")) {
                            result = parseUploadResult(jsonObject.getString("data"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // A JSONException leaves result null, so malformed responses are reported as
                    // failures with both the raw and the decrypted body.
                    if (result != null && !TextUtils.isEmpty(result.getUrl())) {
                        notifySuccess(model.getTag(), result);
                    } else
                        notifyFailure(model.getTag(), new Exception("Minio 上传失败 " + "失败原因: " + "上传成功 res: " + s + "responseBody" + responseBody));
                }

                @Override
                public void onProgress(long progress) {
                    subProgressByte += progress;
                    // Same 500 ms throttle and final report rule as the multipart callback.
                    if (System.currentTimeMillis() - lastReportTime > 500) {
                        lastReportTime = System.currentTimeMillis();
                        reportProgress(model.getTag(), file.length(), subProgressByte);
                    }
                    if (subProgressByte == file.length())//最后一个切片走到这里进行一次进度上报
                        reportProgress(model.getTag(), file.length(), subProgressByte);

                }

                @Override
                public void onFail(String s) {
                    notifyFailure(model.getTag(), new Exception(s));
                }
            }));
        }
        //等待所有线程执行完毕
        try {
            // An interrupt is printed and then ignored, so the code below runs even if parts are
            // still going.
            countDownLatch.await();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        // shutdown only blocks new tasks; it does not stop running ones.
        fixedThreadPool.shutdown();

        // The single-request path has already reported from its callback; only multipart needs the
        // completion step.
        if (isMultiUpload) {
            String out = String.format("run:      onSuccess: 多文件上传耗时------》%s", (System.currentTimeMillis() - startTime));
            // After a failure or stop nothing more is reported here, as onFail or stop already did
            // so.
            if (!isUploadFail.get() && !isStop.get()) {
                // objectName is passed as the filePath argument, which becomes both the osFileName
                // header and fileUri.
                UploadResult result = completeMultipartUpload(osToken, bucketName, sliceUploadId, objectName, sliceResults);
                if (result != null && !TextUtils.isEmpty(result.getUrl())) {
                    notifySuccess(model.getTag(), result);
                } else
                    notifyFailure(model.getTag(), new Exception("Minio 上传失败 " + "失败原因: " + "上传成功 sliceResult: " + sliceResults));
            } else {
                String strOut = String.format("run:      onSuccess: 多文件上传失败-------------------isUploadFail:  %s" + ";  isStop:  %s," + "任务耗时：%s", isUploadFail.get(), isStop.get(), System.currentTimeMillis() - startTime);
            }
        }
    }

    /**
     * Sends a POST, reads only the first line of the body and returns its "data" field; any other
     * outcome yields an empty string, with exceptions recorded via RecordHelper.
     */
    public final String getUploadPublicKey() {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(Config.baseUrl + "/public-key/getKey");
            connection = (HttpURLConnection) url.openConnection(Proxy.NO_PROXY);
            connection.setRequestMethod("POST");
            connection.setReadTimeout(20 * 1000);
            connection.setInstanceFollowRedirects(true);
            String strOut = String.format("getUploadPublicKey: responseCode===%s", connection.getResponseCode());
            // getResponseCode sends the request; only HTTP 200 is read.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream is = connection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(is));
                StringBuffer temp = new StringBuffer();
                String line = reader.readLine();
                if (line != null) {
                    temp.append(line);
                }
                is.close();
                reader.close();
                // The connection is also disconnected in finally, so it is closed on every path.
                connection.disconnect();
                JSONObject jsonObject = new JSONObject(temp.toString());
                if (jsonObject.has("data")) {
                    String pubKey = jsonObject.getString("data");
                    return pubKey;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            RecordHelper.getInstance().recordUpload(model.getTag(), "MinioUploader getUploadPublicKey failed", e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return "";
    }

    /**
     * A part is refused once a failed part has stopped the pool; it then counts as ended, as the
     * failure has already been reported.
     */
    private static void submitPart(ExecutorService pool, CountDownLatch latch, Runnable part) {
        try {
            pool.execute(part);
        } catch (RejectedExecutionException e) {
            latch.countDown();
        }
    }

    /**
     * Example: hash "abc" with "photo.tar.gz" gives "abc.gz", with ".bashrc" gives "abc.bashrc",
     * and with "README" gives "abc".
     */
    public final String buildObjectName(String fileName, String fileMd5) {
        StringBuffer objectName = new StringBuffer();
        objectName.append(fileMd5);
        String suffix = fileName.lastIndexOf(".") >= 0 ? fileName.substring(fileName.lastIndexOf(".")) : "";
        objectName.append(suffix);
        return objectName.toString();
    }

    /**
     * The callback receives total size before bytes sent so far.
     */
    public final void reportProgress(String tag, long fileSize, long subProgressByte) {
        if (callback != null) {
            callback.onProgress(tag, fileSize, subProgressByte);
        }
    }

    /**
     * The tag is removed before the callback so that a callback which starts a new upload with the
     * same tag is not removed afterwards.
     */
    public final void notifySuccess(String tag, UploadResult result) {
        uploadTasks.remove(tag);
        if (callback != null) {
            callback.onSuccess(tag, result);
        }
    }

    public final void notifyFailure(String tag, Exception e) {
        uploadTasks.remove(tag);
        if (callback != null) {
            callback.onFail(tag, e);
        }
    }

    public final void notifyStop(String tag) {
        uploadTasks.remove(tag);
        if (callback != null) {
            callback.onStop(tag);
        }
    }

    /**
     * Never returns null: without a "uri" key or on a parse error the result has no url, and
     * callers then treat it as a failure.
     */
    public final UploadResult parseUploadResult(String json) {
        UploadResult result = new UploadResult();
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.has("uri")) {
                result.setUrl(jsonObject.getString("uri"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            RecordHelper.getInstance().recordUpload(model.getTag(), "MinioUploader parseResult failed, json= " + json, e);
        }
        return result;
    }

    /**
     * Each slice response must hold data.partNumber and data.etag; they become
     * {"partNumber","tag"} entries in eTagList, in completion order. A parse error is recorded,
     * and the JSON built so far is returned without eTagList, fileUri or uploadId.
     */
    public final String buildCompleteJson(String bucketName, String filePath, String sliceUploadId, List<String> sliceResults) {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("bucketName", bucketName);
            JSONArray jsonArray = new JSONArray();
            for (String result : sliceResults) {
                JSONObject jsonItem = new JSONObject(result);
                JSONObject eTagResult = new JSONObject();
                eTagResult.put("partNumber", jsonItem.getJSONObject("data").getString("partNumber"));
                eTagResult.put("tag", jsonItem.getJSONObject("data").getString("etag"));
                jsonArray.put(eTagResult);
            }
            jsonObj.put("eTagList", jsonArray);
            jsonObj.put("fileUri", filePath);
            jsonObj.put("uploadId", sliceUploadId);
        } catch (Exception e) {
            e.printStackTrace();
            RecordHelper.getInstance().recordUpload(model.getTag(), "MinioUploader generateJsonParams failed", e);
        }
        return jsonObj.toString();
    }

    /**
     * Posts the completion JSON; success requires HTTP 200, a decrypted body with code 10000 and a
     * "data" field, whose "uri" becomes the result. Otherwise the reason is recorded and null is
     * returned.
     */
    public final UploadResult completeMultipartUpload(String osToken, String bucketName, String sliceUploadId, String filePath, List<String> sliceResults) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(Config.baseUrl + "/file/multi/complete");
            connection = (HttpURLConnection) url.openConnection(Proxy.NO_PROXY);
            connection.setRequestMethod("POST");
            connection.setReadTimeout(20 * 1000);
            connection.setInstanceFollowRedirects(true);
            connection.setRequestProperty("Connection", "keep-Alive");
            connection.setRequestProperty("Content-type", "application/json");
            connection.setRequestProperty("osToken", osToken);
            connection.setRequestProperty("osFileName", filePath);

            // The body is written after connect, and getResponseCode then reads the server's
            // answer.
            connection.connect();
            String jsonParam = buildCompleteJson(bucketName, filePath, sliceUploadId, sliceResults);
            OutputStream os = connection.getOutputStream();
            os.write(jsonParam.getBytes(StandardCharsets.UTF_8));
            os.flush();
            os.close();
            String desc;
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream is = connection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(is));
                StringBuffer temp = new StringBuffer();
                String line = reader.readLine();
                if (line != null) {
                    temp.append(line);
                }
                is.close();
                reader.close();
                connection.disconnect();
                String responseBody = LatMHttpUtils.getInstance().decryptResponse("", temp.toString());
                JSONObject jsonObject = new JSONObject(responseBody);
                if (jsonObject.has("code") && jsonObject.getInt("code") == 10000 && jsonObject.has("data")) {
                    String out = String.format("run:      getUploadId: ----->%s", jsonObject.getString("data"));
                    return parseUploadResult(jsonObject.getString("data"));
                }
                // Reached when the decrypted body parses but lacks code 10000 or "data".
                desc = "responseBody decode error, responseBody= " + responseBody;
            } else {
                desc = "responseCode= " + connection.getResponseCode();
            }
            RecordHelper.getInstance().recordUpload(model.getTag(), "MinioUploader getUploadResult response fail, desc= " + desc, null);
        } catch (Exception e) {
            e.printStackTrace();
            RecordHelper.getInstance().recordUpload(model.getTag(), "MinioUploader getUploadResult failed", e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return null;
    }

    /**
     * Posts with the bucket and object name in the query; only fileUri is URL-encoded. Unlike the
     * completion call, the body is used without decryption.
     */
    public final String getUploadId(String osToken, String filePath, String bucketName) {
        HttpURLConnection connection = null;
        try {
            // Example: bucket "b" and name "abc.gz" give
            // "/file/multi/getId?bucketName=b&fileUri=abc.gz" under the base URL.
            URL url = new URL(Config.baseUrl + "/file/multi/getId?bucketName=" + bucketName + "&fileUri=" + URLEncoder.encode(filePath, "UTF-8"));
            connection = (HttpURLConnection) url.openConnection(Proxy.NO_PROXY);
            connection.setRequestMethod("POST");
            connection.setReadTimeout(20 * 1000);
            connection.setInstanceFollowRedirects(true);
            connection.setRequestProperty("Content-type", "application/x-www-form-urlencoded");
            connection.setRequestProperty("osToken", osToken);
            connection.setRequestProperty("osFileName", filePath);
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream is = connection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(is));
                StringBuffer temp = new StringBuffer();
                String line = reader.readLine();
                if (line != null) {
                    temp.append(line);
                }
                reader.close();
                is.close();
                connection.disconnect();
                JSONObject jsonObject = new JSONObject(temp.toString());
                if (jsonObject.has("data")) {
                    String out = String.format("getUploadId: ----->%s", jsonObject.getString("data"));
                    return jsonObject.getString("data");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            RecordHelper.getInstance().recordUpload(model.getTag(), "MinioUploader getUploadId failed", e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        // Returns "" on failure.
        return "";
    }

    /**
     * The public key and the object name are concatenated before encryption, so an empty key
     * leaves only the name in the input.
     */
    public final String encryptObjectName(String publicKey, String objectName) {
        return EncryptUtil.encrypt(publicKey + objectName);
    }
}
