/*
 * Stand-in for the directory server administration's native library (libldaadmser.so):
 * runs host commands through /bin/sh -c, crypts and compares passwords with crypt(3), and
 * builds the statistics of the directory daemon (here: the stand-in daemon's pid file, no
 * counters).
 */
#include <jni.h>
#include <crypt.h>
#include <errno.h>
#include <poll.h>
#include <signal.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/stat.h>
#include <sys/types.h>
#include <sys/wait.h>
#include <time.h>
#include <unistd.h>

/* pid file written by the stand-in init script /etc/init.d/slapd */
#define SLAPD_PID_FILE "/var/opt/SUNWconn/ldap/slapd.pid"

struct buf { char *data; size_t len; };

static void buf_add(struct buf *b, const char *s, size_t n)
{
	b->data = realloc(b->data, b->len + n + 1);
	memcpy(b->data + b->len, s, n);
	b->len += n;
	b->data[b->len] = 0;
}

/* Returns "<exit>/<8 chars>" + stderr + "ERR_END#" + stdout. */
JNIEXPORT jstring JNICALL
Java_COM_Sun_sunsoft_ldaps_sims_server_LDACommandManager_exec_1command(JNIEnv *env, jclass cls, jstring jcmd)
{
	const char *cmd = (*env)->GetStringUTFChars(env, jcmd, NULL);
	int out[2], err[2], status = 0, code;
	struct buf o = {NULL, 0}, e = {NULL, 0}, r = {NULL, 0};
	char head[64], tmp[4096];
	pid_t pid;

	buf_add(&o, "", 0);
	buf_add(&e, "", 0);
	if (pipe(out) < 0 || pipe(err) < 0) {
		(*env)->ReleaseStringUTFChars(env, jcmd, cmd);
		return (*env)->NewStringUTF(env, "255/00000000pipe failedERR_END#");
	}
	pid = fork();
	if (pid == 0) {
		dup2(out[1], 1);
		dup2(err[1], 2);
		close(out[0]); close(out[1]); close(err[0]); close(err[1]);
		execl("/bin/sh", "sh", "-c", cmd, (char *)NULL);
		_exit(127);
	}
	(*env)->ReleaseStringUTFChars(env, jcmd, cmd);
	close(out[1]);
	close(err[1]);
	{
		struct pollfd fds[2] = {{out[0], POLLIN, 0}, {err[0], POLLIN, 0}};
		int open_fds = 2;
		while (open_fds > 0) {
			int i;
			if (poll(fds, 2, -1) < 0) {
				if (errno == EINTR) continue;
				break;
			}
			for (i = 0; i < 2; i++) {
				if (fds[i].fd >= 0 && fds[i].revents) {
					ssize_t n = read(fds[i].fd, tmp, sizeof(tmp));
					if (n > 0) {
						buf_add(i == 0 ? &o : &e, tmp, n);
					} else if (n == 0 || errno != EINTR) {
						close(fds[i].fd);
						fds[i].fd = -1;
						open_fds--;
					}
				}
			}
		}
	}
	while (waitpid(pid, &status, 0) < 0 && errno == EINTR)
		;
	code = WIFEXITED(status) ? WEXITSTATUS(status) : 128 + WTERMSIG(status);
	snprintf(head, sizeof(head), "%d/%08d", code, (int)(pid % 100000000));
	buf_add(&r, head, strlen(head));
	buf_add(&r, e.data, e.len);
	buf_add(&r, "ERR_END#", 8);
	buf_add(&r, o.data, o.len);
	{
		jstring s = (*env)->NewStringUTF(env, r.data);
		free(o.data); free(e.data); free(r.data);
		return s;
	}
}

static void make_salt(char *salt)
{
	static const char chars[] =
		"abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789./";
	static int seeded = 0;
	if (!seeded) {
		srand((unsigned)(time(NULL) ^ getpid()));
		seeded = 1;
	}
	salt[0] = chars[rand() % 64];
	salt[1] = chars[rand() % 64];
	salt[2] = 0;
}

/* "{tag}pw" gives "{tag}" + crypt(pw); any other text gives crypt(text). */
JNIEXPORT jstring JNICALL
Java_COM_Sun_sunsoft_ldaps_sims_server_LDACommandManager_crypt(JNIEnv *env, jclass cls, jstring jpw)
{
	const char *pw = (*env)->GetStringUTFChars(env, jpw, NULL);
	const char *clear = pw, *end;
	char salt[3], *res;
	size_t taglen = 0;
	struct crypt_data data;
	jstring s;

	if (pw[0] == '{' && (end = strchr(pw, '}')) != NULL) {
		taglen = end - pw + 1;
		clear = end + 1;
	}
	make_salt(salt);
	memset(&data, 0, sizeof(data));
	res = crypt_r(clear, salt, &data);
	{
		char *out = malloc(taglen + strlen(res ? res : "") + 1);
		memcpy(out, pw, taglen);
		strcpy(out + taglen, res ? res : "");
		s = (*env)->NewStringUTF(env, out);
		free(out);
	}
	(*env)->ReleaseStringUTFChars(env, jpw, pw);
	return s;
}

/* "0" when clear crypts to stored (a leading {tag} of stored left out), else "1". */
JNIEXPORT jstring JNICALL
Java_COM_Sun_sunsoft_ldaps_sims_server_LDACommandManager_compareCryptedPasswordsNative(JNIEnv *env, jclass cls, jstring jclear, jstring jstored)
{
	const char *clear = (*env)->GetStringUTFChars(env, jclear, NULL);
	const char *stored = (*env)->GetStringUTFChars(env, jstored, NULL);
	const char *key = stored, *end, *res;
	struct crypt_data data;
	int same;

	if (stored[0] == '{' && (end = strchr(stored, '}')) != NULL)
		key = end + 1;
	memset(&data, 0, sizeof(data));
	res = crypt_r(clear, key, &data);
	same = res != NULL && strlen(key) >= 2 && strcmp(res, key) == 0;
	(*env)->ReleaseStringUTFChars(env, jclear, clear);
	(*env)->ReleaseStringUTFChars(env, jstored, stored);
	return (*env)->NewStringUTF(env, same ? "0" : "1");
}

static jobject new_date(JNIEnv *env, jlong ms)
{
	jclass c = (*env)->FindClass(env, "java/util/Date");
	return (*env)->NewObject(env, c, (*env)->GetMethodID(env, c, "<init>", "(J)V"), ms);
}

static jobject new_vector(JNIEnv *env)
{
	jclass c = (*env)->FindClass(env, "java/util/Vector");
	return (*env)->NewObject(env, c, (*env)->GetMethodID(env, c, "<init>", "()V"));
}

static void set_string(JNIEnv *env, jclass c, jobject o, const char *field, const char *value)
{
	(*env)->SetObjectField(env, o, (*env)->GetFieldID(env, c, field, "Ljava/lang/String;"),
			       (*env)->NewStringUTF(env, value));
}

static void set_date(JNIEnv *env, jclass c, jobject o, const char *field, jlong ms)
{
	(*env)->SetObjectField(env, o, (*env)->GetFieldID(env, c, field, "Ljava/util/Date;"),
			       new_date(env, ms));
}

/*
 * Statistics of the stand-in daemon: operational status 1 (up) when the pid file names a live
 * process, else 2 (down); uptime from the pid file's date; no counters. The mask is ignored.
 */
JNIEXPORT jobject JNICALL
Java_COM_Sun_sunsoft_ldaps_sims_server_LDADirectoryServer_getStats(JNIEnv *env, jobject self, jint mask)
{
	jclass c = (*env)->FindClass(env, "COM/Sun/sunsoft/ldaps/sims/common/DSCounters");
	jobject o;
	struct stat st;
	jlong start = (jlong)time(NULL) * 1000;
	int up = 0;
	FILE *f;

	if (c == NULL) return NULL;
	o = (*env)->NewObject(env, c, (*env)->GetMethodID(env, c, "<init>", "()V"));
	if ((f = fopen(SLAPD_PID_FILE, "r")) != NULL) {
		long pid = 0;
		if (fscanf(f, "%ld", &pid) == 1 && pid > 0 && kill((pid_t)pid, 0) == 0)
			up = 1;
		fclose(f);
		if (stat(SLAPD_PID_FILE, &st) == 0)
			start = (jlong)st.st_mtime * 1000;
	}
	set_string(env, c, o, "applName", "directory server stand-in");
	set_string(env, c, o, "applVersion", "1.0");
	set_string(env, c, o, "applDirectory", "cn=admin");
	set_date(env, c, o, "applUptime", start);
	set_date(env, c, o, "applLastChange", 0);
	set_date(env, c, o, "applLastInboundActivity", 0);
	set_date(env, c, o, "applLastOutboundActivity", 0);
	(*env)->SetIntField(env, o, (*env)->GetFieldID(env, c, "applOperStatus", "I"), up ? 1 : 2);
	(*env)->SetObjectField(env, o, (*env)->GetFieldID(env, c, "dsAssociations", "Ljava/util/Vector;"),
			       new_vector(env));
	(*env)->SetObjectField(env, o, (*env)->GetFieldID(env, c, "dsInteractions", "Ljava/util/Vector;"),
			       new_vector(env));
	return o;
}
