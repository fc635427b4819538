/*
 * Stand-in for the command-line tool's native library (libcliNative.so) and for the message
 * store and MTA queue calls behind it:
 *  - CLIGetPass.getPassPhrase reads a line from standard input, with echo off on a terminal;
 *  - DALib (the delegated management server's client library): no such server runs here, so a
 *    login answers as an unreachable server (error 65) and every other call as not connected;
 *  - DeleteSunMSNative.deleteSunMStores removes the named stores from the store tree that
 *    /etc/opt/SUNWmail/ims/ims.cnf names (ims-user-root), logging each name to
 *    $CLINATIVE_MSDELETE_LOG (default /var/opt/SUNWmail/ims/imdeluser.log);
 *  - MTAQueueFlushNative.flushMTAQueue removes the queued message files that name uid@domain from
 *    the channel's folder (every folder for "*") of the queue directory (IMTA_QUEUE of
 *    /etc/opt/SUNWmail/imta/imta_tailor, default /var/opt/SUNWmail/imta/queue/), logging the
 *    address to $CLINATIVE_MTAFLUSH_LOG (default /var/opt/SUNWmail/imta/queueflush.log).
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <strings.h>
#include <ctype.h>
#include <unistd.h>
#include <termios.h>
#include <dirent.h>
#include <sys/stat.h>

#define IMS_CNF "/etc/opt/SUNWmail/ims/ims.cnf"
#define IMTA_TAILOR "/etc/opt/SUNWmail/imta/imta_tailor"

JNIEXPORT jstring JNICALL
Java_com_sun_sims_admin_cli_CLIGetPass_getPassPhrase(JNIEnv *env, jobject self, jstring prompt)
{
    const char *p = (*env)->GetStringUTFChars(env, prompt, NULL);
    struct termios old, quiet;
    int tty = isatty(0) && tcgetattr(0, &old) == 0;
    char buf[1024];
    size_t n = 0;
    char c;
    ssize_t r;

    if (p != NULL && *p) {
	fputs(p, stdout);
	fflush(stdout);
    }
    if (p != NULL)
	(*env)->ReleaseStringUTFChars(env, prompt, p);
    if (tty) {
	quiet = old;
	quiet.c_lflag &= ~ECHO;
	tcsetattr(0, TCSAFLUSH, &quiet);
    }
    /* one byte at a time, so nothing after the line is taken from the other readers of fd 0 */
    while ((r = read(0, &c, 1)) == 1 && c != '\n')
	if (n < sizeof(buf) - 1)
	    buf[n++] = c;
    if (tty) {
	tcsetattr(0, TCSAFLUSH, &old);
	fputc('\n', stdout);
	fflush(stdout);
    }
    if (r != 1 && n == 0)
	return NULL;
    if (n > 0 && buf[n - 1] == '\r')
	n--;
    buf[n] = '\0';
    return (*env)->NewStringUTF(env, buf);
}

static void
daThrow(JNIEnv *env, const char *msg)
{
    jclass cls = (*env)->FindClass(env, "com/sun/sims/admin/cli/DALibException");
    if (cls != NULL)
	(*env)->ThrowNew(env, cls, msg);
}

JNIEXPORT jstring JNICALL
Java_com_sun_sims_admin_cli_DALib_daLogin(JNIEnv *env, jobject self)
{
    daThrow(env, "cannot reach the delegated management server: 65");
    return NULL;
}

/* The other calls need a session, which no login gives here; their arguments are not read. */
#define NOT_CONNECTED(name) \
    JNIEXPORT void JNICALL Java_com_sun_sims_admin_cli_DALib_##name(JNIEnv *env, jobject self) \
    { daThrow(env, "not connected"); }

NOT_CONNECTED(daLogout)
NOT_CONNECTED(daUserCreate)
NOT_CONNECTED(daUserDelete)
NOT_CONNECTED(daUserModify)
NOT_CONNECTED(daDlWrapper)
NOT_CONNECTED(daDlDelete)

/* Opens the log named by the environment variable, else the default; NULL if it cannot. */
static FILE *
openLog(const char *var, const char *dflt)
{
    const char *path = getenv(var);
    return fopen(path != NULL && *path ? path : dflt, "a");
}

/* Reads "key<sep>value" from a settings file into out; 0 when found. */
static int
readSetting(const char *file, const char *key, char sep, char *out, size_t size)
{
    FILE *f = fopen(file, "r");
    char line[1024];
    size_t k = strlen(key);
    int found = -1;

    if (f == NULL)
	return -1;
    while (found != 0 && fgets(line, sizeof(line), f) != NULL) {
	if (strncmp(line, key, k) == 0 && line[k] == sep) {
	    line[strcspn(line, "\r\n")] = '\0';
	    snprintf(out, size, "%s", line + k + 1);
	    found = 0;
	}
    }
    fclose(f);
    return found;
}

/* Removes a file or a directory tree; 0 on success. */
static int
removeTree(const char *path)
{
    struct stat st;
    DIR *d;
    struct dirent *e;
    char sub[4096];
    int rc = 0;

    if (lstat(path, &st) != 0)
	return -1;
    if (S_ISDIR(st.st_mode)) {
	if ((d = opendir(path)) == NULL)
	    return -1;
	while ((e = readdir(d)) != NULL) {
	    if (strcmp(e->d_name, ".") == 0 || strcmp(e->d_name, "..") == 0)
		continue;
	    snprintf(sub, sizeof(sub), "%s/%s", path, e->d_name);
	    rc |= removeTree(sub);
	}
	closedir(d);
	return rc | rmdir(path);
    }
    return unlink(path);
}

/* Removes root/<any>/name, the store of one user; 0 when removed or when there is none. */
static int
deleteStore(const char *root, const char *name)
{
    DIR *d = opendir(root);
    struct dirent *e;
    char path[4096];
    struct stat st;
    int rc = 0;

    if (d == NULL)
	return -1;
    while ((e = readdir(d)) != NULL) {
	if (e->d_name[0] == '.')
	    continue;
	snprintf(path, sizeof(path), "%s/%s/%s", root, e->d_name, name);
	if (stat(path, &st) == 0 && S_ISDIR(st.st_mode))
	    rc |= removeTree(path);
    }
    closedir(d);
    return rc;
}

JNIEXPORT jlong JNICALL
Java_COM_Sun_sunsoft_sims_admin_ms_server_DeleteSunMSNative_deleteSunMStores(JNIEnv *env,
	jobject self, jstring msLogin, jstring bindPw, jobjectArray names, jint count)
{
    char root[1024];
    const char *login = (*env)->GetStringUTFChars(env, msLogin, NULL);
    FILE *log = openLog("CLINATIVE_MSDELETE_LOG", "/var/opt/SUNWmail/ims/imdeluser.log");
    jlong rc = 0;
    jint i;

    if (log == NULL || readSetting(IMS_CNF, "ims-user-root", ':', root, sizeof(root)) != 0)
	rc = 1;
    for (i = 0; rc == 0 && i < count && i < (*env)->GetArrayLength(env, names); i++) {
	jstring js = (jstring)(*env)->GetObjectArrayElement(env, names, i);
	const char *name = (*env)->GetStringUTFChars(env, js, NULL);
	/* the password is never logged */
	fprintf(log, "%s %s\n", login, name);
	if (strchr(name, '/') != NULL || deleteStore(root, name) != 0)
	    rc = 1;
	(*env)->ReleaseStringUTFChars(env, js, name);
	(*env)->DeleteLocalRef(env, js);
    }
    if (log != NULL)
	fclose(log);
    (*env)->ReleaseStringUTFChars(env, msLogin, login);
    return rc;
}

/* 1 when the file holds addr (case ignored) not run into other address characters. */
static int
namesAddress(const char *file, const char *addr)
{
    FILE *f = fopen(file, "r");
    char line[4096];
    size_t n = strlen(addr);
    int hit = 0;

    if (f == NULL)
	return 0;
    while (!hit && fgets(line, sizeof(line), f) != NULL) {
	char *p;
	for (p = line; !hit && *p; p++) {
	    if (strncasecmp(p, addr, n) == 0
		&& (p == line || !(isalnum((unsigned char)p[-1]) || strchr("._-+", p[-1])))
		&& !(isalnum((unsigned char)p[n]) || (p[n] != '\0' && strchr("._-", p[n]))))
		hit = 1;
	}
    }
    fclose(f);
    return hit;
}

/* Removes the files of one channel folder that name addr; 0 unless the folder cannot be read. */
static int
flushFolder(const char *dir, const char *addr)
{
    DIR *d = opendir(dir);
    struct dirent *e;
    char path[4096];
    struct stat st;
    int rc = 0;

    if (d == NULL)
	return -1;
    while ((e = readdir(d)) != NULL) {
	snprintf(path, sizeof(path), "%s/%s", dir, e->d_name);
	if (stat(path, &st) == 0 && S_ISREG(st.st_mode) && namesAddress(path, addr))
	    rc |= unlink(path);
    }
    closedir(d);
    return rc;
}

JNIEXPORT jlong JNICALL
Java_COM_Sun_sunsoft_sims_admin_mta_server_MTAQueueFlushNative_flushMTAQueue(JNIEnv *env,
	jobject self, jstring juid, jstring jdomain, jstring jchannel)
{
    char queue[1024], addr[1024], path[4096];
    const char *uid = (*env)->GetStringUTFChars(env, juid, NULL);
    const char *domain = (*env)->GetStringUTFChars(env, jdomain, NULL);
    const char *channel = (*env)->GetStringUTFChars(env, jchannel, NULL);
    FILE *log = openLog("CLINATIVE_MTAFLUSH_LOG", "/var/opt/SUNWmail/imta/queueflush.log");
    jlong rc = 0;

    if (readSetting(IMTA_TAILOR, "IMTA_QUEUE", '=', queue, sizeof(queue)) != 0)
	snprintf(queue, sizeof(queue), "/var/opt/SUNWmail/imta/queue/");
    snprintf(addr, sizeof(addr), "%s@%s", uid, domain);
    if (log == NULL || strchr(channel, '/') != NULL) {
	rc = 1;
    } else if (strcmp(channel, "*") == 0) {
	DIR *d = opendir(queue);
	struct dirent *e;
	struct stat st;
	if (d == NULL)
	    rc = 1;
	while (d != NULL && (e = readdir(d)) != NULL) {
	    snprintf(path, sizeof(path), "%s/%s", queue, e->d_name);
	    if (e->d_name[0] != '.' && stat(path, &st) == 0 && S_ISDIR(st.st_mode)
		&& flushFolder(path, addr) != 0)
		rc = 1;
	}
	if (d != NULL)
	    closedir(d);
    } else {
	snprintf(path, sizeof(path), "%s/%s", queue, channel);
	rc = flushFolder(path, addr) != 0;
    }
    if (log != NULL) {
	fprintf(log, "%s %s\n", channel, addr);
	fclose(log);
    }
    (*env)->ReleaseStringUTFChars(env, juid, uid);
    (*env)->ReleaseStringUTFChars(env, jdomain, domain);
    (*env)->ReleaseStringUTFChars(env, jchannel, channel);
    return rc;
}
