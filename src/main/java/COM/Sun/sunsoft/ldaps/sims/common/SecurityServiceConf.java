package COM.Sun.sunsoft.ldaps.sims.common;

import java.io.Serializable;

/**
 * Security settings: password hashing, security modes (bits 1 insecure, 2 tls, 4 ssl port),
 * SSL settings and the administrator (root) DN and password.
 */
public class SecurityServiceConf implements Serializable
{
    public String pwhash = MainConf.PWD_CRYPT;
    public int mode = 1;
    public int ssl_port = 636;
    public String ssl_package = "";
    public String ssl_default_ciphers;
    public boolean ssl_client_verification;
    public String rootdn = "";
    public String root_password = "";
    public String root_password_tag = "";
}
