/*
 * Static GL helpers for the texture classes: compile a shader from source, logging the info log
 * and returning 0 on failure, and turn a pending GL error into an exception. loadShaderES3 matches
 * loadShader step for step, and checkGlErrorES3 differs from checkGlError only by "ES3" in its
 * message.
 */
package im.zego.zegoexpress;

import android.opengl.GLES20;
import android.util.Log;

public class ZegoUnityUtils {

    public static final String TAG = "ZegoUnityUtils";

    /**
     * Returns the shader handle, or 0 when compilation fails.
     */
    public static int loadShader(int type, String shaderCode) {

		/*
         * 根据type创建顶点着色器或片元着色器
		 */
        int shader = GLES20.glCreateShader(type);
        // 将资源加入到着色器中，并编译
        GLES20.glShaderSource(shader, shaderCode);
        GLES20.glCompileShader(shader);

        /** 检测编译期是否出现错误 */
        int[] status = new int[1];
        // A status of 0 means compilation failed; the info log is read before glDeleteShader
        // because the handle is no longer valid afterward.
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        if (status[0] == 0) {
            String error = GLES20.glGetShaderInfoLog(shader);
            Log.e(TAG, "Could not compile shader " + type + ": " + error);
            GLES20.glDeleteShader(shader);
            shader = 0;
        }

        return shader;
    }

    /**
     * Throws a RuntimeException naming op and the code of the first pending error; because the
     * loop body throws, it never runs twice, so further queued errors remain for the next
     * glGetError call.
     */
    public static void checkGlError(String op) {
        int error;
        while ((error = GLES20.glGetError()) != GLES20.GL_NO_ERROR) {
            String msg = op + ": glError " + error;
            throw new RuntimeException(op + ": glError " + error);
        }
    }

    /**
     * Returns the shader handle, or 0 with the compile log written to Logcat when compilation
     * fails.
     */
    public static int loadShaderES3(int type, String shaderCode) {

		/*
         * 根据type创建顶点着色器或片元着色器
		 */
        int shader = GLES20.glCreateShader(type);
        // 将资源加入到着色器中，并编译
        GLES20.glShaderSource(shader, shaderCode);
        GLES20.glCompileShader(shader);

        /** 检测编译期是否出现错误 */
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        if (status[0] == 0) {
            String error = GLES20.glGetShaderInfoLog(shader);
            Log.e(TAG, "Could not compile shader " + type + ": " + error);
            GLES20.glDeleteShader(shader);
            shader = 0;
        }

        return shader;
    }

    public static void checkGlErrorES3(String op) {
        int error;
        while ((error = GLES20.glGetError()) != GLES20.GL_NO_ERROR) {
            String msg = op + ": glError ES3 " + error;
            throw new RuntimeException(op + ": glError ES3 " + error);
        }
    }

}
