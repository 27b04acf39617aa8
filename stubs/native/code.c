/*
 * Stand-in for the pay-code generator's native library "code" (libcode.so), which
 * com.lorrara.android.ai.code.external.CodeGenerator loads; the maker's library is not in the tree. It makes no
 * code: each call answers 0, which BrivoRaSDK reports as a failed generation (ClientGenerateCodeError).
 * The build compiles it for this machine with gcc; the tests find it on java.library.path.
 */
#include <jni.h>

JNIEXPORT jlong JNICALL Java_com_lorrara_android_ai_code_external_CodeGenerator_generateCode(
        JNIEnv *env, jobject self, jobject param, jlong ms) {
    return 0;
}
