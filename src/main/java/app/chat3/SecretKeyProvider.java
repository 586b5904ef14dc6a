/*
 * Supplies one AES secret key stored under a fixed alias, taken from the KeyStore that
 * keyStoreHolder yields lazily. When the alias already exists, the stored key is returned.
 * Otherwise a new 256-bit key is generated through the AndroidKeyStore provider for GCM with no
 * padding. Randomized encryption is required, so anyone encrypting with this key must let the
 * cipher pick the IV and keep it for decryption.
 */
package app.chat3;

import android.security.keystore.KeyGenParameterSpec;

import app.common.LazyValue;

import app.call.PlatformKeyTask;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public abstract class SecretKeyProvider {
    public static final LazyValue keyStoreHolder = new LazyValue(new PlatformKeyTask(6));

    public static SecretKey getOrCreateSecretKey() throws InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException {
        LazyValue lazyValue = keyStoreHolder;
        Object value = lazyValue.getValue();
        value.getClass();
        // Reusing an existing alias keeps data encrypted earlier decryptable; generating again
        // here would replace the stored key.
        if (((KeyStore) value).containsAlias("secure_messenger_phone_key")) {
            Object value2 = lazyValue.getValue();
            value2.getClass();
            // The cast assumes the entry under this alias is a secret-key entry; any other entry
            // type makes it throw ClassCastException.
            SecretKey secretKey = ((KeyStore.SecretKeyEntry) ((KeyStore) value2).getEntry("secure_messenger_phone_key", null)).getSecretKey();
            secretKey.getClass();
            return secretKey;
        }
        // Generating through the AndroidKeyStore provider stores the new key under the alias, so
        // the next call takes the branch above.
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder("secure_messenger_phone_key", 3)
                .setBlockModes("GCM")
                .setEncryptionPaddings("NoPadding")
                .setKeySize(256)
                .setRandomizedEncryptionRequired(true)
                .build();
        spec.getClass();
        keyGenerator.init(spec);
        SecretKey generateKey = keyGenerator.generateKey();
        generateKey.getClass();
        return generateKey;
    }
}
