/*
 * Encrypts a string with AES in ECB mode with PKCS5 padding and returns the ciphertext as Base64
 * text without line breaks.
 */
package app.util3;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {

    private static final char[] hexChar = "0123456789abcdef".toCharArray();

    public static String encryptAes(String password, String data) throws Exception {
        // Key bytes come straight from the password in the platform default charset, so the
        // password must encode to 16, 24 or 32 bytes or cipher init throws.
        byte[] passwordBytes = password.getBytes();
        byte[] dataBytes = data.getBytes();
        SecretKeySpec secretKeySpec = new SecretKeySpec(passwordBytes, "AES/ECB/PKCS5Padding");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);

        byte[] result = cipher.doFinal(dataBytes);
        return Base64.encodeToString(result, Base64.NO_WRAP);
    }

}
