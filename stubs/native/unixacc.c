/*
 * Stand-in for the host's native library "unixacc" (libunixacc.so), loaded by
 * COM.Sun.sunsoft.sims.admin.ds.server.UnixNative. It fills a
 * COM.Sun.sunsoft.sims.admin.ds.common.UserEntry from the Unix password
 * database through getpwnam(3).
 */
#include <jni.h>
#include <pwd.h>
#include <sys/types.h>

static void set_string(JNIEnv *env, jobject obj, jclass cls, const char *name, const char *value)
{
    jfieldID fid = (*env)->GetFieldID(env, cls, name, "Ljava/lang/String;");
    if (fid != NULL)
        (*env)->SetObjectField(env, obj, fid, value ? (*env)->NewStringUTF(env, value) : NULL);
}

static void set_int(JNIEnv *env, jobject obj, jclass cls, const char *name, int value)
{
    jfieldID fid = (*env)->GetFieldID(env, cls, name, "I");
    if (fid != NULL)
        (*env)->SetIntField(env, obj, fid, value);
}

/* private native int getPwNam(UserEntry user, String loginName); 0 = found */
JNIEXPORT jint JNICALL
Java_COM_Sun_sunsoft_sims_admin_ds_server_UnixNative_getPwNam(JNIEnv *env, jobject self,
                                                              jobject user, jstring login)
{
    const char *name;
    struct passwd *pw;
    jclass cls;

    if (user == NULL || login == NULL)
        return -1;
    name = (*env)->GetStringUTFChars(env, login, NULL);
    if (name == NULL)
        return -1;
    pw = getpwnam(name);
    (*env)->ReleaseStringUTFChars(env, login, name);
    if (pw == NULL)
        return 1;

    cls = (*env)->GetObjectClass(env, user);
    set_string(env, user, cls, "loginName", pw->pw_name);
    set_string(env, user, cls, "password", pw->pw_passwd);
    set_int(env, user, cls, "uid", (int) pw->pw_uid);
    set_int(env, user, cls, "gid", (int) pw->pw_gid);
    set_string(env, user, cls, "description", pw->pw_gecos);
    set_string(env, user, cls, "homeDir", pw->pw_dir);
    return 0;
}
