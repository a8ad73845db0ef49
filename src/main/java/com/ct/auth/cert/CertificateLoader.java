package com.ct.auth.cert;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Collection;

import app.ads.util.StringKeys;

public class CertificateLoader {
    public static KeyStore loadCertificateStore() {
        InputStream caInput = null;
        try {
            CertificateFactory cf = CertificateFactory.getInstance(StringKeys.decode(""));
            caInput = openCertificateStream();
            Collection<? extends Certificate> caList = cf.generateCertificates(caInput);
            if (caList.isEmpty()) {
                throw new IllegalArgumentException(StringKeys.decode(""));
            }
            char[] password = StringKeys.decode("").toCharArray();
            KeyStore keystore = createKeyStore(password);
            int index = 0;
            for (Certificate cert : caList) {
                keystore.setCertificateEntry(Integer.toString(index), cert);
                index++;
            }
            return keystore;
        } catch (CertificateException e) {
            e.printStackTrace();
            return null;
        } catch (KeyStoreException e) {
            e.printStackTrace();
            return null;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (caInput != null) {
                try {
                    caInput.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static KeyStore createKeyStore(char[] password) throws KeyStoreException, NoSuchAlgorithmException, CertificateException {
        try {
            KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
            ks.load(null, password);
            return ks;
        } catch (IOException e) {
            // Should not happen - we're not reading any data, just to create a new empty store.
            throw new AssertionError(e);
        }
    }

    public static KeyStore getKeyStore() {
        return loadCertificateStore();
    }

    public static InputStream openCertificateStream() {
        StringBuffer certStr = new StringBuffer().append(StringKeys.decode(""));
        return new ByteArrayInputStream(certStr.toString().getBytes());
    }
}
