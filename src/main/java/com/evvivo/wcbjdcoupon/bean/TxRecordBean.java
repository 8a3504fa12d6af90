/*
 * Wraps one Credentials object that holds three capitalized credential strings and an engineType,
 * all Strings.
 */
package com.evvivo.wcbjdcoupon.bean;

import java.io.Serializable;

public class TxRecordBean implements Serializable {

    /**
     * The field shares its name with the nested class; Java tells them apart by position, so
     * Credentials reads as the field in expressions and as the class in type positions.
     */
    private Credentials Credentials;

    public Credentials getCredentials() {
        return Credentials;
    }

    public void setCredentials(Credentials Credentials) {
        this.Credentials = Credentials;
    }

    public static class Credentials implements Serializable {

        /**
         * Capitalized field names are kept as they stand, so a mapper matching by field name
         * expects keys with exactly this casing.
         */
        private String TmpSecretId;
        private String TmpSecretKey;
        private String Token;
        private String engineType;

        public String getEngineType() {
            return engineType;
        }

        public void setEngineType(String engineType) {
            this.engineType = engineType;
        }

        public String getToken() {
            return Token;
        }

        public void setToken(String Token) {
            this.Token = Token;
        }

        public String getTmpSecretId() {
            return TmpSecretId;
        }

        public void setTmpSecretId(String TmpSecretId) {
            this.TmpSecretId = TmpSecretId;
        }

        public String getTmpSecretKey() {
            return TmpSecretKey;
        }

        public void setTmpSecretKey(String TmpSecretKey) {
            this.TmpSecretKey = TmpSecretKey;
        }
    }
}
