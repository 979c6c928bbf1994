package app.secret

/** The token a caller shows to be allowed to the bytes of a secret key. */
class SecretKeyAccess
