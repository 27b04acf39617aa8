/*
 * The pay-code generator, the native library "code" (libcode.so) that
 * com.lorrara.android.ai.code.external.CodeGenerator loads. From the key BrivoRaSDK hands it (CodeParams) and the
 * time it asks for, it makes the code the till shows: the account id followed by the six-digit one-time code that
 * HMacSha1Util.generateOTP gives for the key's secret and the time step ((ms - epoch) / interval_in_milliseconds).
 * A time before the key's epoch, an empty interval or a failed one-time code answers 0 (a failed generation).
 */
#include <jni.h>

#define OTP_DIGITS 6
#define OTP_MODULUS 1000000LL

static jlong long_field(JNIEnv *env, jobject obj, jclass cls, const char *name) {
    return (*env)->GetLongField(env, obj, (*env)->GetFieldID(env, cls, name, "J"));
}

JNIEXPORT jlong JNICALL Java_com_lorrara_android_ai_code_external_CodeGenerator_generateCode(
        JNIEnv *env, jobject self, jobject param, jlong ms) {
    jclass params = (*env)->GetObjectClass(env, param);
    jlong epoch = long_field(env, param, params, "epoch");
    jlong id = long_field(env, param, params, "id");
    jlong interval = long_field(env, param, params, "interval_in_milliseconds");
    jobject secret = (*env)->GetObjectField(env, param, (*env)->GetFieldID(env, params, "secret", "Ljava/lang/String;"));
    if (interval <= 0 || ms < epoch || id <= 0 || secret == NULL) return 0;

    jclass util = (*env)->FindClass(env, "com/lorrara/android/ai/code/external/HMacSha1Util");
    if (util == NULL) { (*env)->ExceptionClear(env); return 0; }
    jmethodID otpMethod = (*env)->GetStaticMethodID(env, util, "generateOTP", "(Ljava/lang/String;JI)J");
    jlong otp = (*env)->CallStaticLongMethod(env, util, otpMethod, secret, (ms - epoch) / interval, OTP_DIGITS);
    if ((*env)->ExceptionCheck(env)) { (*env)->ExceptionClear(env); return 0; }
    if (otp < 0) return 0;
    return id * OTP_MODULUS + otp;
}
