/*
 * Stand-in for the desktop registration library (/usr/dt/lib/libsolregis.so.1) that
 * COM.sun.sunsoft.solregis.PropertyStore and DesktopMailer load by absolute path.
 *
 * PropertyStore: a key/value store in the per-user file <user.home>/.solregis/uprops, the file
 * that PropertyStore's permission check names, private to the user (.solregis is made with mode
 * 0700, uprops written with mode 0600). One entry a line, "key\ts\tvalue" or "key\tl\tdecimal",
 * with tab, newline and backslash escaped; entries keep their first-insertion order. The file
 * is written on close when it changed (temp file + rename). A key that is not there has no value
 * (type 0), which PropertyStore reads as "" or 0: the form's restore reads keys that its save
 * does not write (address3, address4) and takes "" for a missing user ID.
 *
 * DesktopMailer: sends the message (header lines "From:", "Subject:", "To:", a blank line, the
 * body) over SMTP to 127.0.0.1, port $SOLREGIS_SMTP_PORT (default 25). Returns non-zero when the
 * server cannot be reached or refuses the message.
 */
#include <jni.h>
#include <errno.h>
#include <fcntl.h>
#include <netinet/in.h>
#include <arpa/inet.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <strings.h>
#include <sys/socket.h>
#include <sys/stat.h>
#include <unistd.h>

typedef struct {
    char *key;
    char type;          /* 's' or 'l' */
    char *str;
    long num;
} Entry;

typedef struct {
    char path[4096];
    Entry *e;
    int n, cap, changed;
} Store;

#define MAXSTORES 64
static Store *stores[MAXSTORES + 1];

/* The user's home: the JVM's user.home, the folder that PropertyStore's permission check names. */
static void home(JNIEnv *env, char *out, size_t size) {
    jclass sys = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, sys, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    jstring h = (jstring) (*env)->CallStaticObjectMethod(env, sys, get, (*env)->NewStringUTF(env, "user.home"));
    const char *s = (*env)->GetStringUTFChars(env, h, NULL);
    snprintf(out, size, "%s", s);
    (*env)->ReleaseStringUTFChars(env, h, s);
}

static int intField(JNIEnv *env, jobject o, const char *name) {
    return (*env)->GetIntField(env, o, (*env)->GetFieldID(env, (*env)->GetObjectClass(env, o), name, "I"));
}

static void setInt(JNIEnv *env, jobject o, const char *name, int v) {
    (*env)->SetIntField(env, o, (*env)->GetFieldID(env, (*env)->GetObjectClass(env, o), name, "I"), v);
}

/* Sets a byte[] field to s plus a NUL. */
static void setBytes(JNIEnv *env, jobject o, const char *name, const char *s) {
    jsize len = (jsize) strlen(s) + 1;
    jbyteArray a = (*env)->NewByteArray(env, len);
    (*env)->SetByteArrayRegion(env, a, 0, len, (const jbyte *) s);
    (*env)->SetObjectField(env, o, (*env)->GetFieldID(env, (*env)->GetObjectClass(env, o), name, "[B"), a);
}

/* A NUL-terminated copy of a Java byte array (the arrays from Java already end in NUL). */
static char *cstr(JNIEnv *env, jbyteArray a) {
    jsize len = (*env)->GetArrayLength(env, a);
    char *s = malloc(len + 1);
    (*env)->GetByteArrayRegion(env, a, 0, len, (jbyte *) s);
    s[len] = 0;
    return s;
}

static Store *store(JNIEnv *env, jobject o) {
    int h = intField(env, o, "sr_handle");
    return (h > 0 && h <= MAXSTORES) ? stores[h] : NULL;
}

static Entry *find(Store *st, const char *key) {
    for (int i = 0; i < st->n; i++)
        if (strcmp(st->e[i].key, key) == 0)
            return &st->e[i];
    return NULL;
}

static Entry *put(Store *st, const char *key) {
    Entry *e = find(st, key);
    if (e == NULL) {
        if (st->n == st->cap) {
            st->cap = st->cap ? st->cap * 2 : 32;
            st->e = realloc(st->e, st->cap * sizeof(Entry));
        }
        e = &st->e[st->n++];
        e->key = strdup(key);
    } else {
        free(e->str);
    }
    e->str = NULL;
    st->changed = 1;
    return e;
}

static char *unescape(char *s) {
    char *r = s, *w = s;
    for (; *r; r++) {
        if (*r == '\\' && r[1]) {
            r++;
            *w++ = *r == 't' ? '\t' : *r == 'n' ? '\n' : *r;
        } else {
            *w++ = *r;
        }
    }
    *w = 0;
    return s;
}

static void escape(FILE *f, const char *s) {
    for (; *s; s++) {
        if (*s == '\t') fputs("\\t", f);
        else if (*s == '\n') fputs("\\n", f);
        else if (*s == '\\') fputs("\\\\", f);
        else fputc(*s, f);
    }
}

JNIEXPORT jint JNICALL Java_COM_sun_sunsoft_solregis_PropertyStore_srOpen(JNIEnv *env, jobject o, jbyteArray path) {
    int h;
    for (h = 1; h <= MAXSTORES && stores[h]; h++);
    if (h > MAXSTORES) {
        setInt(env, o, "sr_errno", EMFILE);
        return -1;
    }
    Store *st = calloc(1, sizeof(Store));
    char dir[4096];
    home(env, dir, sizeof dir - 16);
    strcat(dir, "/.solregis");
    if (mkdir(dir, 0700) != 0 && errno != EEXIST) {
        setInt(env, o, "sr_errno", errno);
        free(st);
        return -1;
    }
    snprintf(st->path, sizeof st->path, "%s/uprops", dir);
    FILE *f = fopen(st->path, "r");
    if (f == NULL && errno != ENOENT) {
        setInt(env, o, "sr_errno", errno);
        free(st);
        return -1;
    }
    if (f != NULL) {
        char *line = NULL;
        size_t cap = 0;
        ssize_t len;
        while ((len = getline(&line, &cap, f)) > 0) {
            if (line[len - 1] == '\n') line[len - 1] = 0;
            char *t1 = strchr(line, '\t'), *t2 = t1 ? strchr(t1 + 1, '\t') : NULL;
            if (t2 == NULL) continue;
            *t1 = *t2 = 0;
            Entry *e = put(st, unescape(line));
            e->type = t1[1];
            if (e->type == 'l') e->num = strtol(t2 + 1, NULL, 10);
            else e->str = strdup(unescape(t2 + 1));
        }
        free(line);
        fclose(f);
    }
    st->changed = 0;
    stores[h] = st;
    setInt(env, o, "sr_handle", h);
    return 0;
}

JNIEXPORT jint JNICALL Java_COM_sun_sunsoft_solregis_PropertyStore_srClose(JNIEnv *env, jobject o) {
    Store *st = store(env, o);
    int rc = 0;
    if (st == NULL) return -1;
    if (st->changed) {
        char tmp[4200];
        snprintf(tmp, sizeof tmp, "%s.tmp", st->path);
        int fd = open(tmp, O_WRONLY | O_CREAT | O_TRUNC, 0600);
        FILE *f = fd < 0 ? NULL : fdopen(fd, "w");
        if (f != NULL) {
            for (int i = 0; i < st->n; i++) {
                escape(f, st->e[i].key);
                if (st->e[i].type == 'l') {
                    fprintf(f, "\tl\t%ld\n", st->e[i].num);
                } else {
                    fputs("\ts\t", f);
                    escape(f, st->e[i].str);
                    fputc('\n', f);
                }
            }
        }
        if (f == NULL || fclose(f) != 0 || rename(tmp, st->path) != 0) {
            setInt(env, o, "sr_errno", errno);
            rc = -1;
        }
    }
    for (int i = 0; i < st->n; i++) {
        free(st->e[i].key);
        free(st->e[i].str);
    }
    free(st->e);
    free(st);
    stores[intField(env, o, "sr_handle")] = NULL;
    setInt(env, o, "sr_handle", 0);
    return rc;
}

/* Hands an entry's value back through retvaltype and retvalstring or retvallong. */
static void ret(JNIEnv *env, jobject o, Entry *e) {
    if (e->type == 'l') {
        setInt(env, o, "retvaltype", 1);
        setInt(env, o, "retvallong", (int) e->num);
    } else {
        setInt(env, o, "retvaltype", 2);
        setBytes(env, o, "retvalstring", e->str);
    }
}

JNIEXPORT jint JNICALL Java_COM_sun_sunsoft_solregis_PropertyStore_srGetKey(JNIEnv *env, jobject o, jbyteArray key) {
    Store *st = store(env, o);
    char *k = cstr(env, key);
    Entry *e = st ? find(st, k) : NULL;
    free(k);
    if (st == NULL) {
        setInt(env, o, "sr_errno", EBADF);
        return -1;
    }
    if (e == NULL) {
        /* no such key: no value, which PropertyStore reads as "" (or 0) */
        setInt(env, o, "retvaltype", 0);
        return 0;
    }
    ret(env, o, e);
    return 0;
}

JNIEXPORT jint JNICALL Java_COM_sun_sunsoft_solregis_PropertyStore_srPutKeyS(JNIEnv *env, jobject o, jbyteArray key, jbyteArray value) {
    Store *st = store(env, o);
    if (st == NULL) return -1;
    char *k = cstr(env, key);
    Entry *e = put(st, k);
    free(k);
    e->type = 's';
    e->str = cstr(env, value);
    return 0;
}

JNIEXPORT jint JNICALL Java_COM_sun_sunsoft_solregis_PropertyStore_srPutKeyI(JNIEnv *env, jobject o, jbyteArray key, jint value) {
    Store *st = store(env, o);
    if (st == NULL) return -1;
    char *k = cstr(env, key);
    Entry *e = put(st, k);
    free(k);
    e->type = 'l';
    e->num = value;
    return 0;
}

/* Reads one SMTP reply (all its lines) and returns its code, or -1. */
static int reply(FILE *in) {
    char line[1024];
    do {
        if (fgets(line, sizeof line, in) == NULL) return -1;
    } while (strlen(line) > 3 && line[3] == '-');
    return atoi(line);
}

/* The value of header "name:" in the message head, trimmed, in out. */
static void header(const char *msg, const char *name, char *out, size_t size) {
    size_t nl = strlen(name);
    out[0] = 0;
    for (const char *p = msg; *p && *p != '\n'; p = strchr(p, '\n') ? strchr(p, '\n') + 1 : "") {
        if (strncasecmp(p, name, nl) == 0) {
            p += nl;
            while (*p == ' ') p++;
            size_t n = strcspn(p, "\r\n");
            snprintf(out, size, "%.*s", (int) (n < size ? n : size - 1), p);
            return;
        }
    }
}

JNIEXPORT jint JNICALL Java_COM_sun_sunsoft_solregis_DesktopMailer_srSendMail(JNIEnv *env, jobject o) {
    jbyteArray a = (jbyteArray) (*env)->GetObjectField(env, o, (*env)->GetFieldID(env, (*env)->GetObjectClass(env, o), "contents", "[B"));
    char *msg = cstr(env, a), from[256], to[256];
    header(msg, "From:", from, sizeof from);
    header(msg, "To:", to, sizeof to);

    const char *port = getenv("SOLREGIS_SMTP_PORT");
    struct sockaddr_in sa;
    memset(&sa, 0, sizeof sa);
    sa.sin_family = AF_INET;
    sa.sin_port = htons(port && *port ? atoi(port) : 25);
    sa.sin_addr.s_addr = htonl(INADDR_LOOPBACK);
    int fd = socket(AF_INET, SOCK_STREAM, 0);
    if (fd < 0 || connect(fd, (struct sockaddr *) &sa, sizeof sa) != 0) {
        if (fd >= 0) close(fd);
        free(msg);
        return -1;
    }
    FILE *in = fdopen(fd, "r"), *out = fdopen(dup(fd), "w");
    int ok = reply(in) == 220;
    if (ok) { fprintf(out, "HELO localhost\r\n"); fflush(out); ok = reply(in) == 250; }
    if (ok) { fprintf(out, "MAIL FROM:<%s>\r\n", from); fflush(out); ok = reply(in) == 250; }
    if (ok) { fprintf(out, "RCPT TO:<%s>\r\n", to); fflush(out); ok = reply(in) / 10 == 25; }
    if (ok) { fprintf(out, "DATA\r\n"); fflush(out); ok = reply(in) == 354; }
    if (ok) {
        /* lines end in CRLF; a line starting with '.' gets another '.' */
        int bol = 1;
        for (char *p = msg; *p; p++) {
            if (bol && *p == '.') fputc('.', out);
            if (*p == '\n' && (p == msg || p[-1] != '\r')) fputc('\r', out);
            fputc(*p, out);
            bol = *p == '\n';
        }
        fprintf(out, "%s.\r\n", bol ? "" : "\r\n");
        fflush(out);
        ok = reply(in) == 250;
    }
    fprintf(out, "QUIT\r\n");
    fflush(out);
    fclose(out);
    fclose(in);
    free(msg);
    return ok ? 0 : -1;
}
