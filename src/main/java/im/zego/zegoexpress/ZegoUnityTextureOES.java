/*
 * Renders an external OES texture as an indexed triangle mesh into the current framebuffer, using
 * vertex data, program handles and fields shared with ZegoUnityTexture2D. The constructor builds
 * vertices, shader sources and the program, then creates the texture and, for esVersion 1, a
 * vertex array and buffer object. esVersion 0 gets a GLSL ES 1.00 fragment shader and esVersion 1
 * a GLSL ES 3.00 one. draw and drawES3 are the matching render paths, checked with checkGlError
 * and checkGlErrorES3 respectively. Every method issues GL calls and so needs a current context on
 * the calling thread, and destory releases what the constructor created and zeroes each handle.
 */
package im.zego.zegoexpress;

import android.content.Context;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLES30;

import javax.microedition.khronos.opengles.GL10;

public class ZegoUnityTextureOES extends ZegoUnityTexture2D {

    private static final String TAG = "ZegoUnityTextureOES";

    @Override
    public void draw(float[] texMatrix) {
        // Must precede the uniform calls below, because glUniform* writes to whichever program is
        // currently in use.
        GLES20.glUseProgram(mProgram);
        ZegoUnityUtils.checkGlError("glUseProgram");
        // Clears to opaque black so any area the mesh does not cover shows black rather than the
        // previous contents.
        GLES20.glClearColor(0, 0, 0, 1);
        ZegoUnityUtils.checkGlError("glClearColor1");
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        ZegoUnityUtils.checkGlError("glClearColor2");
        // 解绑索引缓冲
        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, 0);
        // 解绑顶点缓冲
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, mTextureID);
        ZegoUnityUtils.checkGlError("glBindTexture mTextureID");

        // The position, uv and index pointers are Java Buffers in client memory, which is why both
        // buffer bindings were cleared above; with a buffer object bound, GL would read them as
        // offsets into that object.
        int mPosHandle = GLES20.glGetAttribLocation(mProgram, "in_pos");
        ZegoUnityUtils.checkGlError("glGetAttribLocation in_pos");

        GLES20.glEnableVertexAttribArray(mPosHandle);
        // Three floats per position give a stride of 12 = 3 × 4 bytes; the uv pointer below passes
        // stride 0, meaning two tightly packed floats per vertex.
        GLES20.glVertexAttribPointer(mPosHandle, 3,
                GLES20.GL_FLOAT, false,
                12, vertexBuffer);

        int mTexCoordHandle = GLES20.glGetAttribLocation(mProgram, "in_tc");
        GLES20.glEnableVertexAttribArray(mTexCoordHandle);
        GLES20.glVertexAttribPointer(mTexCoordHandle, 2, GLES20.GL_FLOAT, false,
                0, uvBuffer);

        int tex = GLES20.glGetUniformLocation(mProgram, "oes_tex");
        // Points the sampler at texture unit 0, where mTextureID was bound above.
        GLES20.glUniform1i(tex, 0);

        int texM = GLES20.glGetUniformLocation(mProgram, "texMatrix");
        // Uploads one non-transposed 4×4 matrix read from texMatrix starting at index 0, so the
        // array must hold at least 16 floats in column-major order.
        GLES20.glUniformMatrix4fv(texM, 1, false, texMatrix, 0);
        // Draws drawOrder.length unsigned-short indices as triangles; for example, 6 indices form
        // two triangles covering a quad.
        GLES20.glDrawElements(GLES20.GL_TRIANGLES, drawOrder.length,
                GLES20.GL_UNSIGNED_SHORT, drawListBuffer);
        ZegoUnityUtils.checkGlError("glDrawElements");
        // Unbinds the texture so later GL work on this context does not touch it.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
    }

    /**
     * GLES30.glGenVertexArrays needs an OpenGL ES 3 context, which is why the constructor calls
     * this only in its esVersion 1 branch.
     */
    public void initBuffer() {
        int[] ids = new int[1];
        GLES30.glGenVertexArrays(ids.length, ids, 0);
        this.displayVao = ids[0];

        ids = new int[1];
        GLES20.glGenBuffers(ids.length, ids, 0);
        this.displayVbo = ids[0];
    }

    @Override
    public void destory() {
        // Each handle is reset to 0 after release, so a second destory call skips it; the buffer
        // and vertex array are deleted only when esVersion is 1, the case in which the constructor
        // creates them.
        if (this.displayVbo != 0) {
            int[] ids = new int[1];
            ids[0] = this.displayVbo;

            if (this.esVersion != 0 && this.esVersion == 1) {
                GLES20.glDeleteBuffers(ids.length, ids, 0);
            }

            this.displayVbo = 0;
        }

        if (this.displayVao != 0) {
            int[] ids = new int[1];
            ids[0] = this.displayVao;

            if (this.esVersion != 0 && this.esVersion == 1) {
                GLES30.glDeleteVertexArrays(ids.length, ids, 0);
            }

            this.displayVao = 0;
        }

        // The texture is deleted for esVersion 0 or 1, the two values for which the constructor
        // generates it.
        if (mTextureID != 0) {
            int[] textureID = new int[1];
            textureID[0] = mTextureID;

            if (this.esVersion == 0) {
                GLES20.glDeleteTextures(1, textureID, 0);
            } else if (this.esVersion == 1) {
                GLES20.glDeleteTextures(1, textureID, 0);
            }

            mTextureID = 0;
        }
    }

    /**
     * initVertex, initShader and createProgram run in this order because the program is built from
     * the shader sources, including the fragment code that the initShader override picks by
     * reading this.esVersion.
     */
    public ZegoUnityTextureOES(Context mContext, int width, int height, int esVersion) {
        super(mContext, width, height, esVersion);
        String.format("ZegoUnityTextureOES init");

        this.mContext = mContext;

        initVertex();
        initShader();
        createProgram();

        // For any esVersion other than 0 or 1, no texture is generated here and mTextureID keeps
        // its prior value.
        if (this.esVersion == 0) {
            int[] textureID = new int[1];
            GLES20.glGenTextures(1, textureID, 0);
            mTextureID = textureID[0];
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, mTextureID);
            ZegoUnityUtils.checkGlError("glBindTexture mTextureID");
            // Nearest filtering when minifying and linear when magnifying; external OES textures
            // allow no mipmaps and only CLAMP_TO_EDGE wrapping, which the next two calls set.
            GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
                    GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);
            GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
                    GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
            // 限制边界。
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);

            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
        } else if (this.esVersion == 1) {
            int[] textureID = new int[1];
            GLES20.glGenTextures(1, textureID, 0);
            mTextureID = textureID[0];

            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, mTextureID);
            ZegoUnityUtils.checkGlErrorES3("glBindTexture mTextureID");
            GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
                    GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);
            GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
                    GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
            // 限制边界。
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);

            // Only this branch allocates the vertex array and buffer object, which destory deletes
            // under the same esVersion 1 check.
            initBuffer();
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
        }

        mWidth = width;
        mHeight = height;
    }

    @Override
    public void drawES3(float[] texMatrix) {
        // Follows the same steps as draw, but checks each step with checkGlErrorES3 and binds
        // vertex array 0 before attribute setup and again after drawing, so a vertex array left
        // bound by other code does not capture the client-memory attribute state.
        GLES20.glUseProgram(mProgram);
        ZegoUnityUtils.checkGlErrorES3("glUseProgram");
        GLES20.glClearColor(0, 0, 0, 1);
        ZegoUnityUtils.checkGlErrorES3("glClearColor1");
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        ZegoUnityUtils.checkGlErrorES3("glClearColor2");
        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, 0);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, mTextureID);
        ZegoUnityUtils.checkGlErrorES3("glBindTexture mTextureID");
        int tex = GLES20.glGetUniformLocation(mProgram, "oes_tex");
        ZegoUnityUtils.checkGlErrorES3("glGetUniformLocation tex");
        GLES20.glUniform1i(tex, 0);
        ZegoUnityUtils.checkGlErrorES3("glUniform1i");
        int texM = GLES20.glGetUniformLocation(mProgram, "texMatrix");
        ZegoUnityUtils.checkGlErrorES3("glGetUniformLocation texM");
        GLES20.glUniformMatrix4fv(texM, 1, false, texMatrix, 0);
        ZegoUnityUtils.checkGlErrorES3("glUniformMatrix4fv");
        GLES30.glBindVertexArray(0);
        ZegoUnityUtils.checkGlErrorES3("glBindVertexArray");
        // Vertex and index data are read from client memory, which needs VAO 0 bound.
        int mPosHandle = GLES20.glGetAttribLocation(mProgram, "in_pos");
        GLES20.glEnableVertexAttribArray(mPosHandle);
        GLES20.glVertexAttribPointer(mPosHandle, 3, GLES20.GL_FLOAT, false, 12, vertexBuffer);
        int mTexCoordHandle = GLES20.glGetAttribLocation(mProgram, "in_tc");
        GLES20.glEnableVertexAttribArray(mTexCoordHandle);
        GLES20.glVertexAttribPointer(mTexCoordHandle, 2, GLES20.GL_FLOAT, false, 0, uvBuffer);
        GLES20.glDrawElements(GLES20.GL_TRIANGLES, drawOrder.length,GLES20.GL_UNSIGNED_SHORT, drawListBuffer);
        GLES30.glBindVertexArray(0);
        ZegoUnityUtils.checkGlErrorES3("glBindVertexArray 0");
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
    }

    @Override
    public void initShader() {
        // Runs the parent setup first, then replaces only mFragmentCode; for an esVersion other
        // than 0 or 1 this override leaves it unchanged.
        super.initShader();
        if (this.esVersion == 0) {
            // GLSL ES 1.00 source: samplerExternalOES needs the GL_OES_EGL_image_external
            // extension, and interp_tc must match the vertex stage's output of that name for the
            // program to link.
            mFragmentCode = "#extension GL_OES_EGL_image_external : require\n"
                    + "precision mediump float;\n"
                    + "varying vec2 interp_tc;\n"
                    + "\n"
                    + "uniform samplerExternalOES oes_tex;\n"
                    + "\n"
                    + "void main() {\n"
                    + "  gl_FragColor = texture2D(oes_tex, interp_tc);\n"
                    + "}\n";
        } else if (this.esVersion == 1) {
            // GLSL ES 3.00 source: in, out and texture() take the place of varying, gl_FragColor
            // and texture2D, and this version needs the essl3 form of the extension.
            mFragmentCode = "#version 300 es\n"
                    + "#extension GL_OES_EGL_image_external_essl3 : require\n"
                    + "precision mediump float;\n"
                    + "out vec4 fragColor;\n"
                    + "in vec2 interp_tc;\n"
                    + "\n"
                    + "uniform samplerExternalOES oes_tex;\n"
                    + "\n"
                    + "void main() {\n"
                    + "  fragColor = texture(oes_tex, interp_tc);\n"
                    + "}\n";
        }
    }

    private static final String OES_FRAGMENT_SHADER_STRING = "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;\n"
            + "varying vec2 interp_tc;\n"
            + "\n"
            + "uniform samplerExternalOES oes_tex;\n"
            + "\n"
            + "void main() {\n"
            + "  gl_FragColor = texture2D(oes_tex, interp_tc);\n"
            + "}\n";

    private static final String OES_FRAGMENT_SHADER_STRING_ES3 = "#version 300 es\n"
            + "#extension GL_OES_EGL_image_external_essl3 : require\n"
            + "precision mediump float;\n"
            + "out vec4 fragColor;\n"
            + "in vec2 interp_tc;\n"
            + "\n"
            + "uniform samplerExternalOES oes_tex;\n"
            + "\n"
            + "void main() {\n"
            + "  fragColor = texture(oes_tex, interp_tc);\n"
            + "}\n";
}
