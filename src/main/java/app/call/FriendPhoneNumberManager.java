/*
 * Keeps phone numbers encrypted at rest with AES-GCM under a key from SecretKeyProvider, reports
 * carrier call failures to the server over HTTP, and checks user-entered phone numbers. The static
 * helpers share no state. encrypt produces Base64 of IV plus ciphertext, and decrypt expects that
 * same layout, so the two must change together. Failures in the cipher and network helpers are
 * logged and turned into an empty string or a silent return, never thrown.
 */
package app.call;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import app.chat3.SecretKeyProvider;
import app.meeting.CallPhraseManager;

import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import org.json.JSONObject;

public final class FriendPhoneNumberManager {
   public final Context context;
   public final CallPhraseManager callPhraseManager;

   public FriendPhoneNumberManager(Context context) {
      this.context = context;
      this.callPhraseManager = new CallPhraseManager(context);
   }

   /**
    * Returns "" for empty input, for a decoded payload shorter than 12 bytes, and for any decode
    * or authentication failure, so callers cannot tell these cases apart. Example: 40 decoded
    * bytes split into a 12-byte IV and 28 bytes of ciphertext, whose last 16 bytes are the tag,
    * giving 12 bytes of plaintext.
    */
   public static String decrypt(String encrypted) {
      int length = encrypted.length();
      try {
         if (length != 0) {
            SecretKey key = SecretKeyProvider.getOrCreateSecretKey();
            byte[] data = Base64.decode(encrypted, Base64.NO_WRAP);
            // Layout: 12-byte GCM IV followed by the ciphertext
            if (data.length >= 12) {
               byte[] iv = new byte[12];
               int cipherLength = data.length - 12;
               byte[] cipherText = new byte[cipherLength];
               System.arraycopy(data, 0, iv, 0, 12);
               System.arraycopy(data, 12, cipherText, 0, cipherLength);
               Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
               // The 128-bit tag length must match what encrypt used, or doFinal fails
               // authentication and the catch returns "".
               cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, iv));
               byte[] plain = cipher.doFinal(cipherText);
               return new String(plain, z8.a_2.a);
            }
         }
         return "";
      } catch (Exception e) {
         i0.z0_2.s(e, new StringBuilder("Decryption failed: "), "PhoneNumberEncryption");
         return "";
      }
   }

   public static String encrypt(String plain) {
      if (plain.length() == 0) {
         return "";
      }
      try {
         SecretKey key = SecretKeyProvider.getOrCreateSecretKey();
         Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
         // No IV is supplied, so the provider generates a fresh one. getIV must be read after
         // init, and decrypt reads the first 12 bytes as the IV, so both stay compatible only
         // while the generated IV has that length.
         cipher.init(Cipher.ENCRYPT_MODE, key);
         byte[] iv = cipher.getIV();
         byte[] cipherText = cipher.doFinal(plain.getBytes(z8.a_2.a));
         // Output: IV followed by the ciphertext, Base64-encoded
         byte[] combined = new byte[iv.length + cipherText.length];
         System.arraycopy(iv, 0, combined, 0, iv.length);
         System.arraycopy(cipherText, 0, combined, iv.length, cipherText.length);
         return Base64.encodeToString(combined, Base64.NO_WRAP);
      } catch (Exception e) {
         i0.z0_2.s(e, new StringBuilder("Encryption failed: "), "PhoneNumberEncryption");
         return "";
      }
   }

   public static void reportCarrierFailure(String serverUrl, String userId, String phoneNumber, String errorMessage) {
      HttpURLConnection connection = null;
      try {
         String url = z8.f_2.G(z8.m_2.h(z8.m_2.h(serverUrl, "ws://", "http://"), "wss://", "https://"), "/")
                 .concat("/api/call-up/report-failure");
         connection = (HttpURLConnection) new URL(url).openConnection();
         connection.setRequestMethod("POST");
         connection.setConnectTimeout(5000);
         connection.setReadTimeout(5000);
         connection.setDoOutput(true);
         connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
         String body = new JSONObject().put("userId", userId).put("phoneNumber", phoneNumber).put("mode", "carrier")
                 .put("errorMessage", errorMessage).toString();
         OutputStreamWriter writer = new OutputStreamWriter(connection.getOutputStream(), z8.a_2.a);
         try {
            writer.write(body);
         } catch (Throwable t) {
            // Close the writer while keeping the original failure
            n5.td.a(writer, t);
            throw t;
         }
         writer.close();
         // Reading the response code makes the request complete. The status itself is ignored, so
         // a server-side rejection is not reported.
         connection.getResponseCode();
      } catch (Exception e) {
         Log.e("FriendPhoneNumberManager", "reportCarrierFailure failed", e);
      } finally {
         if (connection != null) {
            connection.disconnect();
         }
      }
   }

   /**
    * Keeps only the digits of the input, so "138 0013 8000" becomes "13800138000", which passes,
    * while "+86 138-0013-8000" becomes 13 digits and fails. The result pairs the validity flag
    * with either an error message or the cleaned digits.
    */
   public static c8.d validatePhoneNumber(String input) {
      StringBuilder builder = new StringBuilder();
      int length = input.length();
      boolean valid = false;
      for (int i = 0; i < length; i++) {
         char c = input.charAt(i);
         if (Character.isDigit(c)) {
            builder.append(c);
         }
      }
      String digits = builder.toString();
      if (digits.length() == 0) {
         return new c8.d(Boolean.FALSE, "请输入手机号码");
      }
      // The pattern, 11 digits starting with 1 then 3 to 9, is tried only when z8.f_2.A returns
      // false for the digits. Otherwise valid stays false.
      if (!z8.f_2.A(digits)) {
         Pattern pattern = Pattern.compile("^1[3-9]\\d{9}$");
         valid = pattern.matcher(digits).matches();
      }
      if (!valid) {
         return new c8.d(Boolean.FALSE, "请输入有效的11位手机号码");
      }
      return new c8.d(Boolean.TRUE, digits);
   }
}
