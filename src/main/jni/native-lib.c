/* native-lib: this build's own settings for the app (not recovered values; nothing is encoded).
 * The base URL comes from the environment variable QJ_BASE_URL (the stand-in server in stubs/),
 * else the stand-in server's default address. */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>

#define DEFAULT_BASE_URL "http://127.0.0.1:8089/"
#define PROFILE_PATH "qdiaryapi1/uploads/"

static const char *base_url(void) {
    const char *url = getenv("QJ_BASE_URL");
    return (url != NULL && url[0] != '\0') ? url : DEFAULT_BASE_URL;
}

#define STR(cls, name, value) \
    JNIEXPORT jstring JNICALL Java_com_albevio_questionjournal_##cls##_##name(JNIEnv *env, jclass clazz) { \
        (void) clazz; return (*env)->NewStringUTF(env, value); }

STR(retrofit_ApiUtils, strBaseUrl, base_url())

STR(utils_Constants, strSecretKey, "qj-secret")
STR(utils_Constants, strToken, "qj-token")
STR(utils_Constants, strTokenPwd, "qj-pwd")
STR(utils_Constants, strPassword, "qj-build-key-001")      /* AES key: 16 bytes */
STR(utils_Constants, strPasswordPwd, "qj-build-pwd-001")   /* AES key: 16 bytes */
STR(utils_Constants, strAdminEmail, "admin@questionjournal.local")

JNIEXPORT jstring JNICALL Java_com_albevio_questionjournal_utils_Constants_strProfilePath(JNIEnv *env, jclass clazz) {
    char buf[1024];
    (void) clazz;
    snprintf(buf, sizeof buf, "%s%s", base_url(), PROFILE_PATH);
    return (*env)->NewStringUTF(env, buf);
}

/* placeholder ad unit ids: there is no ad service here (see stubs/) */
STR(utils_AdConstants, strADFULL, "ca-app-pub-0000000000000000/0000000001")
STR(utils_AdConstants, strAdAppOpen, "ca-app-pub-0000000000000000/0000000002")
STR(utils_AdConstants, strAdNative, "ca-app-pub-0000000000000000/0000000003")
STR(utils_AdConstants, strADBANNER, "ca-app-pub-0000000000000000/0000000004")
STR(utils_AdConstants, strPUBLISHERID, "pub-0000000000000000")
