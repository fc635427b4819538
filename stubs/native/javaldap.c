/*
 * Stand-in for the host's native library "javaldap" (libjavaldap.so), loaded by
 * COM.Sun.sunsoft.sims.admin.ds.server.DSLdapNative. Each native method does its
 * work through the LDAP C API of OpenLDAP's libldap.
 *
 * The int fields of a DSLdapNative object hold no pointers: "ldaphandle" is an
 * index (1..n) into the session table below, and "ldapres", "entry", "ber" and
 * "ldapmod" hold the same index while the session keeps such an object, else 0.
 * Result codes keep the numbering of DSLdapNative: libldap's negative client
 * codes (-1 server down .. -10 no memory) are given as 0x51 .. 0x5a.
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>
#include <stdio.h>
#include <pthread.h>
#include <ldap.h>

typedef struct {
    LDAP *ld;
    LDAPMessage *res;          /* the kept result or message */
    LDAPMessage *entry;        /* the current entry of res */
    BerElement *ber;           /* attribute walk of entry */
    struct berval **vals;      /* values of one attribute of entry */
    LDAPMod **mods;            /* the modification list being built */
    int nmods, maxmods;
    int msgid;                 /* last bind or search request */
    int searchdone;            /* the last async search has ended */
    int lasterr;               /* last error code, DSLdapNative numbering */
    char *refdn, *refpw;       /* rebind credentials for referrals */
} Session;

static Session **table = NULL;      /* session i+1 is table[i]; NULL = free */
static int tablesize = 0;
static pthread_mutex_t tablelock = PTHREAD_MUTEX_INITIALIZER;

static int mapcode(int rc) { return rc < 0 ? 0x50 - rc : rc; }
static int unmapcode(int rc) { return (rc > 0x50 && rc <= 0x5a) ? 0x50 - rc : rc; }

static jint getfield(JNIEnv *env, jobject self, const char *name)
{
    jfieldID fid = (*env)->GetFieldID(env, (*env)->GetObjectClass(env, self), name, "I");
    return (*env)->GetIntField(env, self, fid);
}

static void setfield(JNIEnv *env, jobject self, const char *name, jint value)
{
    jfieldID fid = (*env)->GetFieldID(env, (*env)->GetObjectClass(env, self), name, "I");
    (*env)->SetIntField(env, self, fid, value);
}

static Session *session(JNIEnv *env, jobject self)
{
    int h = getfield(env, self, "ldaphandle");
    Session *s = NULL;

    pthread_mutex_lock(&tablelock);
    if (h > 0 && h <= tablesize)
        s = table[h - 1];
    pthread_mutex_unlock(&tablelock);
    return s;
}

/* a new empty session; its index, 0 on failure */
static int newsession(void)
{
    int i;
    Session *s = calloc(1, sizeof(Session));

    if (s == NULL)
        return 0;
    pthread_mutex_lock(&tablelock);
    for (i = 0; i < tablesize && table[i] != NULL; i++)
        ;
    if (i == tablesize) {
        Session **t = realloc(table, (tablesize + 16) * sizeof(Session *));
        if (t == NULL) {
            pthread_mutex_unlock(&tablelock);
            free(s);
            return 0;
        }
        memset(t + tablesize, 0, 16 * sizeof(Session *));
        table = t;
        tablesize += 16;
    }
    table[i] = s;
    pthread_mutex_unlock(&tablelock);
    return i + 1;
}

/* Java String to a malloc'ed UTF-8 C string; NULL for null */
static char *cstring(JNIEnv *env, jstring str)
{
    static jmethodID getBytes = NULL;
    jbyteArray bytes;
    jsize len;
    char *out;

    if (str == NULL)
        return NULL;
    if (getBytes == NULL)
        getBytes = (*env)->GetMethodID(env, (*env)->FindClass(env, "java/lang/String"),
                                       "getBytes", "(Ljava/lang/String;)[B");
    bytes = (*env)->CallObjectMethod(env, str, getBytes, (*env)->NewStringUTF(env, "UTF-8"));
    if ((*env)->ExceptionCheck(env) || bytes == NULL)
        return NULL;
    len = (*env)->GetArrayLength(env, bytes);
    out = malloc(len + 1);
    if (out != NULL) {
        (*env)->GetByteArrayRegion(env, bytes, 0, len, (jbyte *) out);
        out[len] = '\0';
    }
    (*env)->DeleteLocalRef(env, bytes);
    return out;
}

/* UTF-8 bytes to a Java String; null for NULL */
static jstring jstr(JNIEnv *env, const char *str, size_t len)
{
    static jclass strclass = NULL;
    static jmethodID ctor = NULL;
    jbyteArray bytes;
    jstring out;

    if (str == NULL)
        return NULL;
    if (strclass == NULL) {
        strclass = (*env)->NewGlobalRef(env, (*env)->FindClass(env, "java/lang/String"));
        ctor = (*env)->GetMethodID(env, strclass, "<init>", "([BLjava/lang/String;)V");
    }
    bytes = (*env)->NewByteArray(env, (jsize) len);
    (*env)->SetByteArrayRegion(env, bytes, 0, (jsize) len, (const jbyte *) str);
    out = (*env)->NewObject(env, strclass, ctor, bytes, (*env)->NewStringUTF(env, "UTF-8"));
    (*env)->DeleteLocalRef(env, bytes);
    return (*env)->ExceptionCheck(env) ? NULL : out;
}

/* String[] to a NULL-terminated array of C strings; NULL for null */
static char **cstrings(JNIEnv *env, jobjectArray arr)
{
    jsize i, n;
    char **out;

    if (arr == NULL)
        return NULL;
    n = (*env)->GetArrayLength(env, arr);
    out = calloc(n + 1, sizeof(char *));
    for (i = 0; out != NULL && i < n; i++) {
        jstring str = (jstring) (*env)->GetObjectArrayElement(env, arr, i);
        out[i] = cstring(env, str);
        (*env)->DeleteLocalRef(env, str);
    }
    return out;
}

static void freestrings(char **strs)
{
    char **p;

    if (strs == NULL)
        return;
    for (p = strs; *p != NULL; p++)
        free(*p);
    free(strs);
}

static void freemods(Session *s)
{
    int i, j;

    if (s->mods == NULL)
        return;
    for (i = 0; i < s->nmods; i++) {
        LDAPMod *m = s->mods[i];
        free(m->mod_type);
        if (m->mod_bvalues != NULL) {
            for (j = 0; m->mod_bvalues[j] != NULL; j++) {
                free(m->mod_bvalues[j]->bv_val);
                free(m->mod_bvalues[j]);
            }
            free(m->mod_bvalues);
        }
        free(m);
    }
    free(s->mods);
    s->mods = NULL;
    s->nmods = s->maxmods = 0;
}

static void freeentrystate(Session *s)
{
    if (s->vals != NULL)
        ldap_value_free_len(s->vals);
    s->vals = NULL;
    if (s->ber != NULL)
        ber_free(s->ber, 0);
    s->ber = NULL;
    s->entry = NULL;
}

static void freeres(Session *s)
{
    freeentrystate(s);
    if (s->res != NULL)
        ldap_msgfree(s->res);
    s->res = NULL;
}

/* ends a session and frees all that it holds */
static int closesession(Session *s)
{
    int rc = 0, i;

    freeres(s);
    freemods(s);
    if (s->ld != NULL)
        rc = mapcode(ldap_unbind_ext(s->ld, NULL, NULL));
    free(s->refdn);
    free(s->refpw);
    pthread_mutex_lock(&tablelock);
    for (i = 0; i < tablesize; i++)
        if (table[i] == s)
            table[i] = NULL;
    pthread_mutex_unlock(&tablelock);
    free(s);
    return rc;
}

/* keeps and returns the code of a finished operation */
static int retcode(Session *s, int rc)
{
    s->lasterr = mapcode(rc);
    return s->lasterr;
}

/* keeps the code of a failure; rc 0 takes the session's own code */
static int seterr(Session *s, int rc)
{
    if (rc == LDAP_SUCCESS && s->ld != NULL)
        ldap_get_option(s->ld, LDAP_OPT_RESULT_CODE, &rc);
    s->lasterr = mapcode(rc);
    return s->lasterr;
}

#define NATIVE(type, name) JNIEXPORT type JNICALL \
    Java_COM_Sun_sunsoft_sims_admin_ds_server_DSLdapNative_##name

/* a new LDAPv3 session to host:port; any earlier session of this object ends */
NATIVE(jint, ldap_1init)(JNIEnv *env, jobject self, jstring host, jint port)
{
    Session *s = session(env, self);
    char *h, url[512];
    int version = LDAP_VERSION3, deref = LDAP_DEREF_FINDING, idx;

    if (s != NULL)
        closesession(s);
    setfield(env, self, "ldaphandle", 0);
    idx = newsession();
    if (idx == 0)
        return -1;
    s = table[idx - 1];
    h = cstring(env, host);
    snprintf(url, sizeof(url), "ldap://%s:%d", h != NULL ? h : "localhost", (int) port);
    free(h);
    if (ldap_initialize(&s->ld, url) != LDAP_SUCCESS) {
        closesession(s);
        return -1;
    }
    ldap_set_option(s->ld, LDAP_OPT_PROTOCOL_VERSION, &version);
    /* searches follow an alias base entry to its aliased object */
    ldap_set_option(s->ld, LDAP_OPT_DEREF, &deref);
    setfield(env, self, "ldaphandle", idx);
    return 0;
}

static int rebind(LDAP *ld, LDAP_CONST char *url, ber_tag_t request, ber_int_t msgid, void *params)
{
    Session *s = (Session *) params;
    struct berval cred;

    cred.bv_val = s->refpw != NULL ? s->refpw : "";
    cred.bv_len = strlen(cred.bv_val);
    return ldap_sasl_bind_s(ld, s->refdn, LDAP_SASL_SIMPLE, &cred, NULL, NULL, NULL);
}

/* follow referrals, binding there with the given credentials */
NATIVE(jint, setReferral)(JNIEnv *env, jobject self, jstring user, jstring passwd)
{
    Session *s = session(env, self);

    if (s == NULL)
        return -1;
    free(s->refdn);
    free(s->refpw);
    s->refdn = cstring(env, user);
    s->refpw = cstring(env, passwd);
    if (ldap_set_option(s->ld, LDAP_OPT_REFERRALS, LDAP_OPT_ON) != LDAP_OPT_SUCCESS)
        return -1;
    return ldap_set_rebind_proc(s->ld, rebind, s) == LDAP_SUCCESS ? 0 : -1;
}

/* sends a simple bind; returns its message id, -1 on failure */
NATIVE(jint, ldap_1simple_1bind)(JNIEnv *env, jobject self, jstring dn, jstring passwd)
{
    Session *s = session(env, self);
    char *d, *p;
    struct berval cred;
    int rc, msgid = -1;

    if (s == NULL)
        return -1;
    d = cstring(env, dn);
    p = cstring(env, passwd);
    cred.bv_val = p != NULL ? p : "";
    cred.bv_len = strlen(cred.bv_val);
    rc = ldap_sasl_bind(s->ld, d, LDAP_SASL_SIMPLE, &cred, NULL, NULL, &msgid);
    free(d);
    free(p);
    if (rc != LDAP_SUCCESS) {
        seterr(s, rc);
        return -1;
    }
    s->msgid = msgid;
    setfield(env, self, "ldap_msgid", msgid);
    return msgid;
}

/* waits up to t seconds for the whole result of the last request; its type, -1 on failure */
NATIVE(jint, ldap_1result_1with_1timeout)(JNIEnv *env, jobject self, jint t)
{
    Session *s = session(env, self);
    struct timeval tv;
    LDAPMessage *res = NULL;
    int type;

    if (s == NULL)
        return -1;
    tv.tv_sec = t;
    tv.tv_usec = 0;
    type = ldap_result(s->ld, s->msgid, LDAP_MSG_ALL, &tv, &res);
    if (type == 0) {
        ldap_abandon_ext(s->ld, s->msgid, NULL, NULL);
        s->lasterr = mapcode(LDAP_TIMEOUT);
        return -1;
    }
    if (type == -1) {
        seterr(s, LDAP_SUCCESS);
        return -1;
    }
    freeres(s);
    s->res = res;
    setfield(env, self, "ldapres", getfield(env, self, "ldaphandle"));
    return type;
}

/* the result code of the kept message, which is freed */
NATIVE(jint, ldap_1result2error)(JNIEnv *env, jobject self)
{
    Session *s = session(env, self);
    int rc;

    if (s == NULL || s->res == NULL)
        return s == NULL ? mapcode(LDAP_SERVER_DOWN) : s->lasterr;
    freeentrystate(s);
    if (ldap_parse_result(s->ld, s->res, &rc, NULL, NULL, NULL, NULL, 1) != LDAP_SUCCESS)
        ldap_get_option(s->ld, LDAP_OPT_RESULT_CODE, &rc);
    s->res = NULL;
    setfield(env, self, "ldapres", 0);
    s->lasterr = mapcode(rc);
    setfield(env, self, "rc", s->lasterr);
    return s->lasterr;
}

/* the last error code of the session; not 0 once something failed */
NATIVE(jint, ldap_1get_1option)(JNIEnv *env, jobject self)
{
    Session *s = session(env, self);
    int rc = LDAP_SUCCESS;

    if (s == NULL)
        return mapcode(LDAP_SERVER_DOWN);
    if (s->lasterr != 0)
        return s->lasterr;
    ldap_get_option(s->ld, LDAP_OPT_RESULT_CODE, &rc);
    return rc != LDAP_SUCCESS ? mapcode(rc) : LDAP_OTHER;
}

NATIVE(jstring, ldap_1err2string)(JNIEnv *env, jobject self, jint rc)
{
    const char *msg = ldap_err2string(unmapcode(rc));
    return jstr(env, msg, strlen(msg));
}

/*
 * The filter as a C string that libldap takes. The C library the code was written
 * against read balanced parentheses inside an assertion value as part of the value,
 * as in "(cn=Jane Smith (jsmith))"; here they, and each backslash that starts no \XX
 * escape, are written as \XX escapes. A value runs from the '=' of its item to the
 * ')' that closes the item, or to the end of a filter without parentheses.
 */
static char *cfilter(JNIEnv *env, jstring filter)
{
    char *f = cstring(env, filter), *out, *o, *p;
    int depth = -1;             /* -1 outside a value, else the parentheses open in it */

    if (f == NULL || (out = malloc(3 * strlen(f) + 1)) == NULL)
        return f;
    for (p = f, o = out; *p != '\0'; p++) {
        if (depth < 0) {
            if (*p == '=')
                depth = 0;
        } else if (*p == ')' && depth == 0) {
            depth = -1;
        } else if (*p == '(' || *p == ')'
                   || (*p == '\\' && strspn(p + 1, "0123456789abcdefABCDEF") < 2)) {
            depth += *p == '(' ? 1 : *p == ')' ? -1 : 0;
            o += sprintf(o, "\\%02x", (unsigned char) *p);
            continue;
        }
        *o++ = *p;
    }
    *o = '\0';
    free(f);
    return out;
}

/* synchronous search, the result kept; 0 ok, -1 failure */
NATIVE(jint, ldap_1search_1sx)(JNIEnv *env, jobject self, jstring base, jint scope,
                               jstring filter, jobjectArray attrs)
{
    Session *s = session(env, self);
    char *b, *f, **a;
    LDAPMessage *res = NULL;
    int rc;

    if (s == NULL)
        return -1;
    freeres(s);
    setfield(env, self, "ldapres", 0);
    b = cstring(env, base);
    f = cfilter(env, filter);
    a = cstrings(env, attrs);
    rc = ldap_search_ext_s(s->ld, b, scope, f, a, 0, NULL, NULL, NULL, LDAP_NO_LIMIT, &res);
    free(b);
    free(f);
    freestrings(a);
    if (rc != LDAP_SUCCESS && rc != LDAP_SIZELIMIT_EXCEEDED) {
        if (res != NULL)
            ldap_msgfree(res);
        seterr(s, rc);
        return -1;
    }
    s->res = res;
    setfield(env, self, "ldapres", getfield(env, self, "ldaphandle"));
    return 0;
}

NATIVE(jint, ldap_1count_1entries)(JNIEnv *env, jobject self)
{
    Session *s = session(env, self);

    if (s == NULL || s->res == NULL)
        return 0;
    return ldap_count_entries(s->ld, s->res);
}

/* asynchronous search; its message id, -1 on failure */
NATIVE(jint, ldap_1search)(JNIEnv *env, jobject self, jstring base, jint scope,
                           jstring filter, jobjectArray attrs)
{
    Session *s = session(env, self);
    char *b, *f, **a;
    int rc, msgid = -1;

    if (s == NULL)
        return -1;
    b = cstring(env, base);
    f = cfilter(env, filter);
    a = cstrings(env, attrs);
    rc = ldap_search_ext(s->ld, b, scope, f, a, 0, NULL, NULL, NULL, LDAP_NO_LIMIT, &msgid);
    free(b);
    free(f);
    freestrings(a);
    if (rc != LDAP_SUCCESS) {
        seterr(s, rc);
        return -1;
    }
    s->msgid = msgid;
    s->searchdone = 0;
    setfield(env, self, "ldap_msgid", msgid);
    return msgid;
}

/* takes the next message of the current search; its type, -1 when none or on failure */
NATIVE(jint, ldap_1result)(JNIEnv *env, jobject self)
{
    Session *s = session(env, self);
    LDAPMessage *res = NULL;
    int type;

    if (s == NULL || s->searchdone)
        return -1;
    freeres(s);
    setfield(env, self, "ldapres", 0);
    type = ldap_result(s->ld, s->msgid, LDAP_MSG_ONE, NULL, &res);
    if (type <= 0) {
        s->searchdone = 1;
        seterr(s, LDAP_SUCCESS);
        return -1;
    }
    if (type == LDAP_RES_SEARCH_RESULT) {
        s->searchdone = 1;
        ldap_parse_result(s->ld, res, &s->lasterr, NULL, NULL, NULL, NULL, 0);
        s->lasterr = mapcode(s->lasterr);
    }
    s->res = res;
    setfield(env, self, "ldapres", getfield(env, self, "ldaphandle"));
    return type;
}

NATIVE(void, ldap_1msgfree)(JNIEnv *env, jobject self)
{
    Session *s = session(env, self);

    if (s == NULL)
        return;
    freeres(s);
    setfield(env, self, "ldapres", 0);
    setfield(env, self, "entry", 0);
    setfield(env, self, "ber", 0);
}

NATIVE(void, ldap_1abandon)(JNIEnv *env, jobject self)
{
    Session *s = session(env, self);

    if (s == NULL || s->searchdone || s->msgid <= 0)
        return;
    ldap_abandon_ext(s->ld, s->msgid, NULL, NULL);
    s->searchdone = 1;
}

static jint setentry(JNIEnv *env, jobject self, Session *s, LDAPMessage *e)
{
    freeentrystate(s);
    s->entry = e;
    setfield(env, self, "entry", e != NULL ? getfield(env, self, "ldaphandle") : 0);
    return e != NULL ? 0 : -1;
}

NATIVE(jint, ldap_1first_1entry)(JNIEnv *env, jobject self)
{
    Session *s = session(env, self);

    if (s == NULL || s->res == NULL)
        return -1;
    return setentry(env, self, s, ldap_first_entry(s->ld, s->res));
}

NATIVE(jint, ldap_1next_1entry)(JNIEnv *env, jobject self)
{
    Session *s = session(env, self);

    if (s == NULL || s->entry == NULL)
        return -1;
    return setentry(env, self, s, ldap_next_entry(s->ld, s->entry));
}

NATIVE(jstring, ldap_1get_1dn)(JNIEnv *env, jobject self)
{
    Session *s = session(env, self);
    char *dn;
    jstring out;

    if (s == NULL || s->entry == NULL)
        return NULL;
    dn = ldap_get_dn(s->ld, s->entry);
    if (dn == NULL)
        return NULL;
    out = jstr(env, dn, strlen(dn));
    ldap_memfree(dn);
    return out;
}

static jstring attrname(JNIEnv *env, jobject self, Session *s, char *name)
{
    jstring out;

    if (name == NULL) {
        if (s->ber != NULL)
            ber_free(s->ber, 0);
        s->ber = NULL;
        setfield(env, self, "ber", 0);
        return NULL;
    }
    setfield(env, self, "ber", getfield(env, self, "ldaphandle"));
    out = jstr(env, name, strlen(name));
    ldap_memfree(name);
    return out;
}

NATIVE(jstring, ldap_1first_1attribute)(JNIEnv *env, jobject self)
{
    Session *s = session(env, self);
    BerElement *ber = NULL;
    char *name;

    if (s == NULL || s->entry == NULL)
        return NULL;
    if (s->ber != NULL)
        ber_free(s->ber, 0);
    name = ldap_first_attribute(s->ld, s->entry, &ber);
    s->ber = ber;
    return attrname(env, self, s, name);
}

NATIVE(jstring, ldap_1next_1attribute)(JNIEnv *env, jobject self)
{
    Session *s = session(env, self);

    if (s == NULL || s->entry == NULL || s->ber == NULL)
        return NULL;
    return attrname(env, self, s, ldap_next_attribute(s->ld, s->entry, s->ber));
}

NATIVE(void, ber_1free)(JNIEnv *env, jobject self)
{
    Session *s = session(env, self);

    if (s == NULL || s->ber == NULL)
        return;
    ber_free(s->ber, 0);
    s->ber = NULL;
    setfield(env, self, "ber", 0);
}

/* fetches the values of attr in the current entry; their count */
NATIVE(jint, ldap_1count_1values_1len)(JNIEnv *env, jobject self, jstring attr)
{
    Session *s = session(env, self);
    char *a;

    if (s == NULL || s->entry == NULL)
        return 0;
    if (s->vals != NULL)
        ldap_value_free_len(s->vals);
    a = cstring(env, attr);
    s->vals = a != NULL ? ldap_get_values_len(s->ld, s->entry, a) : NULL;
    free(a);
    return s->vals != NULL ? ldap_count_values_len(s->vals) : 0;
}

NATIVE(jstring, ldap_1get_1values_1len)(JNIEnv *env, jobject self, jstring attr, jint which)
{
    Session *s = session(env, self);

    if (s == NULL || s->entry == NULL)
        return NULL;
    if (s->vals == NULL)
        Java_COM_Sun_sunsoft_sims_admin_ds_server_DSLdapNative_ldap_1count_1values_1len(env, self, attr);
    if (s->vals == NULL || which < 0 || which >= ldap_count_values_len(s->vals))
        return NULL;
    return jstr(env, s->vals[which]->bv_val, s->vals[which]->bv_len);
}

NATIVE(void, ldap_1value_1free_1len)(JNIEnv *env, jobject self)
{
    Session *s = session(env, self);

    if (s == NULL || s->vals == NULL)
        return;
    ldap_value_free_len(s->vals);
    s->vals = NULL;
}

/* a new modification list for up to n modifications; -1 on failure */
NATIVE(jint, init_1build_1modify)(JNIEnv *env, jobject self, jint n)
{
    Session *s = session(env, self);

    if (s == NULL || n <= 0)
        return -1;
    freemods(s);
    s->mods = calloc(n + 1, sizeof(LDAPMod *));
    if (s->mods == NULL)
        return -1;
    s->maxmods = n;
    setfield(env, self, "ldapmod", getfield(env, self, "ldaphandle"));
    setfield(env, self, "ldapmodindex", 0);
    return 0;
}

/* appends one modification: op 0 add, 1 delete, 2 replace; values null = the whole attribute */
NATIVE(jint, build_1modify)(JNIEnv *env, jobject self, jint op, jstring attr,
                            jobjectArray values, jboolean bin)
{
    Session *s = session(env, self);
    LDAPMod *m;
    char **v;
    int i, n;

    if (s == NULL || s->mods == NULL || s->nmods >= s->maxmods || attr == NULL)
        return -1;
    m = calloc(1, sizeof(LDAPMod));
    if (m == NULL)
        return -1;
    m->mod_op = op | LDAP_MOD_BVALUES;
    m->mod_type = cstring(env, attr);
    if (values != NULL) {
        v = cstrings(env, values);
        for (n = 0; v != NULL && v[n] != NULL; n++)
            ;
        m->mod_bvalues = calloc(n + 1, sizeof(struct berval *));
        for (i = 0; i < n; i++) {
            m->mod_bvalues[i] = malloc(sizeof(struct berval));
            m->mod_bvalues[i]->bv_val = v[i];
            m->mod_bvalues[i]->bv_len = strlen(v[i]);
        }
        free(v);
    }
    s->mods[s->nmods++] = m;
    s->mods[s->nmods] = NULL;
    setfield(env, self, "ldapmodindex", s->nmods);
    return 0;
}

NATIVE(jint, ldap_1modify_1s)(JNIEnv *env, jobject self, jstring dn)
{
    Session *s = session(env, self);
    char *d;
    int rc;

    if (s == NULL || s->mods == NULL)
        return mapcode(LDAP_PARAM_ERROR);
    d = cstring(env, dn);
    rc = ldap_modify_ext_s(s->ld, d, s->mods, NULL, NULL);
    free(d);
    return retcode(s, rc);
}

NATIVE(jint, ldap_1add_1s)(JNIEnv *env, jobject self, jstring dn)
{
    Session *s = session(env, self);
    char *d;
    int rc;

    if (s == NULL || s->mods == NULL)
        return mapcode(LDAP_PARAM_ERROR);
    d = cstring(env, dn);
    rc = ldap_add_ext_s(s->ld, d, s->mods, NULL, NULL);
    free(d);
    return retcode(s, rc);
}

NATIVE(jint, ldap_1mods_1free)(JNIEnv *env, jobject self)
{
    Session *s = session(env, self);

    if (s != NULL)
        freemods(s);
    setfield(env, self, "ldapmod", 0);
    setfield(env, self, "ldapmodindex", 0);
    return 0;
}

NATIVE(jint, ldap_1delete_1s)(JNIEnv *env, jobject self, jstring dn)
{
    Session *s = session(env, self);
    char *d;
    int rc;

    if (s == NULL)
        return mapcode(LDAP_SERVER_DOWN);
    d = cstring(env, dn);
    rc = ldap_delete_ext_s(s->ld, d, NULL, NULL);
    free(d);
    return retcode(s, rc);
}

/* renames dn to the relative name newrdn under the same parent, the old name dropped */
NATIVE(jint, ldap_1modrdn_1s)(JNIEnv *env, jobject self, jstring dn, jstring newrdn)
{
    Session *s = session(env, self);
    char *d, *r;
    int rc;

    if (s == NULL)
        return mapcode(LDAP_SERVER_DOWN);
    d = cstring(env, dn);
    r = cstring(env, newrdn);
    rc = ldap_rename_s(s->ld, d, r, NULL, 1, NULL, NULL);
    free(d);
    free(r);
    return retcode(s, rc);
}

NATIVE(jint, ldap_1unbind)(JNIEnv *env, jobject self)
{
    Session *s = session(env, self);
    int rc;

    if (s == NULL)
        return 0;
    rc = closesession(s);
    setfield(env, self, "ldaphandle", 0);
    return rc;
}
