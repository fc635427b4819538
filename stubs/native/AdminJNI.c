/*
 * Stand-in for the host's audit-log library (libAdminJNI) that
 * COM.Sun.sunsoft.sims.admin.AuditTrail loads. SIMSLog appends the line
 * "<id> <text>" to the file named by the environment variable SIMS_AUDIT_LOG
 * (default /tmp/sims_audit.log) instead of the host's system log.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>

JNIEXPORT void JNICALL
Java_COM_Sun_sunsoft_sims_admin_AuditTrail_SIMSLog__Ljava_lang_String_2Ljava_lang_String_2(
    JNIEnv *env, jobject self, jstring id, jstring text)
{
    const char *path = getenv("SIMS_AUDIT_LOG");
    const char *i, *t;
    FILE *f;

    f = fopen(path ? path : "/tmp/sims_audit.log", "a");
    if (f == NULL) {
        (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/Exception"),
                         "cannot open the audit log");
        return;
    }
    i = (*env)->GetStringUTFChars(env, id, NULL);
    t = (*env)->GetStringUTFChars(env, text, NULL);
    fprintf(f, "%s %s\n", i, t);
    (*env)->ReleaseStringUTFChars(env, id, i);
    (*env)->ReleaseStringUTFChars(env, text, t);
    fclose(f);
}
