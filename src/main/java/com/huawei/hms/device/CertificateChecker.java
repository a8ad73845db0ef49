package com.huawei.hms.device;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.support.log.HMSLog;
import com.huawei.hms.support.log.common.Base64;
import com.huawei.hms.utils.HMSPackageManager;
import com.huawei.hms.utils.IOUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;

import app.ads.util.StringKeys;

public class CertificateChecker {
    /**
     * Return <tt>true</tt> if every cert in the chain is valid and signed by the previous one,
     * starting from the given root cert, and all but the last are CA certificates.
     */
    public static boolean verifyCertChain(X509Certificate cert, List<X509Certificate>
        clientCerts) {
        if ((clientCerts == null) || (clientCerts.size() == 0)) {
            return false;
        }

        if (cert == null) {
            HMSLog.e(StringKeys.decode(""), StringKeys.decode(""));
            return false;
        }

        PublicKey lastPubKey = cert.getPublicKey();

        for (X509Certificate myCert : clientCerts) {
            if (myCert == null) {
                return false;
            }
            try {
                myCert.checkValidity();
                myCert.verify(lastPubKey);
                lastPubKey = myCert.getPublicKey();
            } catch (CertificateException
                | NoSuchAlgorithmException
                | InvalidKeyException
                | NoSuchProviderException
                | SignatureException e) {
                HMSLog.e(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
                return false;
            }
        }
        return hasCaChain(clientCerts);
    }

    public static List<X509Certificate> decodeCertificates(List<String> certsStr) {
        List<X509Certificate> certs = new ArrayList<X509Certificate>(certsStr.size());
        for (String certStr : certsStr) {
            certs.add(decodeCertificate(certStr));
        }
        return certs;
    }

    public static List<String> parseCertList(String certs) {
        try {
            JSONArray array = new JSONArray(certs);
            if (array.length() <= 1) {
                return Collections.emptyList();
            }
            List<String> certList = new ArrayList<String>(array.length());
            for (int index = 0; index < array.length(); ++index) {
                certList.add(array.getString(index));
            }
            return certList;
        } catch (JSONException e) {
            HMSLog.e(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
            return Collections.emptyList();
        }
    }

    /**
     * Return the X.509 certificates decoded from a JSON array of base64 strings.
     */
    public static List<X509Certificate> decodeCertificateList(String certsStr) {
        List<String> list = parseCertList(certsStr);
        return decodeCertificates(list);
    }

    public static boolean matchSubjectField(X509Certificate cert, String field, String match) {
        if ((cert == null) || TextUtils.isEmpty(field) || TextUtils.isEmpty(match)) {
            return false;
        }
        String value = extractFieldValue(cert.getSubjectDN().getName(), field);
        return match.equals(value);
    }

    /**
     * Match a field of the SubjectDN.
     */
    public static boolean matchSubject(X509Certificate cert, String match) {
        return matchSubjectField(cert, StringKeys.decode(""), match);
    }

    /**
     * Return a decoded cert using base64, or null if any exception occurs.
     */
    public static X509Certificate decodeCertificate(String certStr) {
        if (TextUtils.isEmpty(certStr)) {
            return null;
        }
        try {
            return parseCertificate(Base64.decode(certStr));
        } catch (IllegalArgumentException e) {
            HMSLog.e(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
            return null;
        }
    }

    /**
     * Return a new {@code X509Certificate}.
     */
    public static X509Certificate parseCertificate(byte[] certBytes) {
        try {
            CertificateFactory certificatefactory = CertificateFactory
                .getInstance(StringKeys.decode(""));
            ByteArrayInputStream bin = new ByteArrayInputStream(certBytes);
            return (X509Certificate) certificatefactory.generateCertificate(bin);
        } catch (CertificateException e) {
            HMSLog.e(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
            return null;
        }
    }

    public static String extractFieldValue(String intputString, String field) {
        String fieldName = field + StringKeys.decode("");
        int start = intputString.toUpperCase(Locale.getDefault()).indexOf(fieldName);
        if (start == -1) {
            return null;
        }

        int end = intputString.indexOf(StringKeys.decode(""), start);
        if (end != -1) {
            return intputString.substring(start + field.length() + 1, end);
        } else {
            return intputString.substring(start + field.length() + 1);
        }
    }

    public static boolean isCaCertificate(X509Certificate cert) {
        if (cert == null) {
            return false;
        }
        if (cert.getBasicConstraints() == -1) {
            return false;
        }
        boolean[] keyUsage = cert.getKeyUsage();
        // 5: keyCertSign
        if (keyUsage != null && 5 < keyUsage.length) {
            return keyUsage[5];
        } else {
            return false;
        }
    }

    public static boolean hasCaChain(List<X509Certificate> certs) {
        for (int i = 0; i < certs.size() - 1; i++) {
            if (!isCaCertificate(certs.get(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Match a field of the SubjectDN.
     */
    public static boolean matchSubjectName(X509Certificate cert, String match) {
        return matchSubjectField(cert, StringKeys.decode(""), match);
    }

    /**
     * Verify base64-encoded signed data against the input using the cert's signature algorithm.
     */
    public static boolean verifySignedData(X509Certificate cert, String inputData,
        String signedData) {
        try {
            byte[] data = inputData.getBytes(StringKeys.decode(""));
            byte[] signData = Base64.decode(signedData);
            return verifySignature(cert, data, signData);
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            HMSLog.e(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
            return false;
        }
    }

    /**
     * Return true if the signature is legal, using the cert's signature algorithm.
     */
    public static boolean verifySignature(X509Certificate cert, byte[] data, byte[] signature) {
        try {
            Signature sign = Signature.getInstance(cert.getSigAlgName());
            sign.initVerify(cert.getPublicKey());
            sign.update(data);
            return sign.verify(signature);
        } catch (NoSuchAlgorithmException | SignatureException | InvalidKeyException e) {
            HMSLog.e(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
            return false;
        }
    }

    /**
     * Load the certificate with the given alias from a key store in the assets.
     */
    public static X509Certificate loadCertificateFromAssets(Context context, String alias) {
        if (context == null || TextUtils.isEmpty(alias)) {
            HMSLog.e(StringKeys.decode(""), StringKeys.decode(""));
            return null;
        }
        InputStream in = null;
        X509Certificate certificate = null;
        try {
            KeyStore keyStore = KeyStore.getInstance(StringKeys.decode(""));
            in = context.getAssets().open(StringKeys.decode(""));
            keyStore.load(in, "".toCharArray());
            if (!keyStore.containsAlias(alias)) {
                HMSLog.e(StringKeys.decode(""), StringKeys.decode("") + alias);
                // key store中找不到该别名时，改用旧证书
                HMSPackageManager.getInstance(context).setUseOldCertificate(true);
                return certificate;
            }
            Certificate cert = keyStore.getCertificate(alias);
            if (!(cert instanceof X509Certificate)) {
                return certificate;
            }
            certificate = (X509Certificate) cert;
            certificate.checkValidity();
        } catch (KeyStoreException | IOException | CertificateException | NoSuchAlgorithmException
            e) {
            HMSLog.e(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
            certificate = null;
        } finally {
            IOUtils.closeQuietly(in);
        }
        return certificate;
    }

    /**
     * Load the default certificate from the assets key store.
     *
     * @param context context
     * @return X509Certificate
     */
    public static X509Certificate loadCertificate(Context context) {
        return loadCertificateFromAssets(context, StringKeys.decode(""));
    }
}
