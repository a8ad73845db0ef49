/*
 * Registers and logs in a device with a server over a BaseConnection, and packs and unpacks the
 * framed, AES-encrypted payloads the protocol uses. reportDevice builds a device key, app info and
 * extra identifiers and sends them in a sync packet. On success it passes the returned user id,
 * token and device id to event hooks. register sends a report packet with the stored uid and
 * session secret, then stores the session id and interval from the reply. Both take their packet
 * id from nextRandomId, a persisted counter, and save the reply code in shared preferences before
 * checking it. buildPacket and encodeBody frame datagram payloads, decodePacket unframes them, and
 * sendAndReceive exchanges one datagram.
 */
package cn.jiguang.connect;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;

import cn.jiguang.internal.JConstants;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONObject;

import app.ads.util.StringKeys;
import cn.jiguang.config2.ConfigEntry;
import cn.jiguang.config2.SharedPrefs;
import cn.jiguang.consts.SdkConstants;
import cn.jiguang.socket.BaseConnection;
import cn.jiguang.dispatch2.ActionDispatcher;
import cn.jiguang.dispatch2.ReflectionHelper;
import cn.jiguang.dispatch2.ServiceException;
import cn.jiguang.packet.AuthResponse;
import cn.jiguang.packet.BasicResponse;
import cn.jiguang.packet.PacketBuilder;
import cn.jiguang.packet.PacketDecoder;
import cn.jiguang.packet.PacketHeader;
import cn.jiguang.stats.AnalyticsHelper;
import cn.jiguang.log2.Logger2;
import cn.jiguang.event.JCoreEvents;
import cn.jiguang.broadcast.ActionSender;
import cn.jiguang.control.ConfigManager;
import cn.jiguang.control2.CipherUtils;
import cn.jiguang.control2.DeviceIdManager;
import cn.jiguang.cf.Task2;
import cn.jiguang.device.ClientId;
import cn.jiguang.device.DeviceInfo;
import cn.jiguang.device.DeviceReportBuilder;
import cn.jiguang.device.ErrorMessages;
import cn.jiguang.device.PacketWriter;
import cn.jiguang.util4.IoUtils2;
import cn.jiguang.util4.MediaStoreFiles;
import cn.jiguang.util4.PackageUtils;
import cn.jiguang.util4.SdkConfig;
import cn.jiguang.util4.StringUtils2;

/**
 * Every member is static, and the class holds two pieces of shared state: deviceId, set as a side
 * effect of buildDeviceKey, and the enabled flag, created lazily.
 */
public class DeviceRegister {
   /**
    * Written each time buildDeviceKey runs and read by reportDevice after a successful reply, so
    * reportDevice uses the client id behind the key it just sent.
    */
   public static String deviceId;
   /**
    * Null until isEnabled or setEnabled first runs; after that setEnabled updates the same
    * AtomicBoolean in place.
    */
   public static AtomicBoolean enabled;

   /**
    * Returns the server's response code, where 0 is success, or a negative local failure: -1 when
    * encryption gave no bytes, -2 when send returned non-zero, -3 when no reply came within 20000
    * ms, -4 when the reply could not be decoded or its header flags were not 1.
    */
   public static int register(Context context, BaseConnection connection) {
      long uid = AnalyticsHelper.getStoredLong(context);
      // md5Hex may return null, so the alias hash falls back to an empty string before it goes
      // into the packet.
      String aliasHash = StringUtils2.md5Hex(AnalyticsHelper.getStoredAlias(context));
      if (aliasHash == null) {
         aliasHash = "";
      }

      String networkInfo = AnalyticsHelper.getNetworkInfo(context);
      ActionDispatcher dispatcher = ActionDispatcher.getInstance();
      byte loginByte = dispatcher.getByteBeforeLogin(context);
      String sdkVersions = dispatcher.getLogSdkVersions();
      Logger2.infoWithPrefix(StringKeys.decode(""),
              StringKeys.decode("") + uid
              + StringKeys.decode("") + networkInfo
              + StringKeys.decode("") + sdkVersions
              + StringKeys.decode("") + (int) loginByte);
      short loginFlag = dispatcher.combinedLoginFlag();
      int sdkConfig = SdkConfig.getInt(context);
      String localDeviceId = DeviceIdManager.getDeviceId(context);
      // The reflected call may return anything, and only a Bundle result adds fields; a failure
      // while reading it is swallowed, so registration goes on with whatever was put before the
      // failure.
      Object extra = ReflectionHelper.invokeSafely(context, StringKeys.decode(""), null);
      JSONObject extraJson = new JSONObject();
      if (extra instanceof Bundle) {
         Bundle bundle = (Bundle) extra;
         try {
            // Missing double entries default to 200.0 rather than 0, so the server receives 200.0
            // for each absent value.
            extraJson.put(StringKeys.decode(""), bundle.getDouble(StringKeys.decode(""), 200.0));
            extraJson.put(StringKeys.decode(""), bundle.getDouble(StringKeys.decode(""), 200.0));
            extraJson.put(StringKeys.decode(""), bundle.getLong(StringKeys.decode("")));
         } catch (Throwable ignored) {
         }
      }

      String extraInfo;
      // An empty JSON object is sent as an empty string instead of the text of an empty object.
      if (extraJson.length() > 0) {
         extraInfo = extraJson.toString();
      } else {
         extraInfo = "";
      }

      String country = getCountry(context);
      // The country text is digested and upper-cased, or replaced by an empty string when the
      // digest call returns null.
      String countryDigest = StringUtils2.digestHexOfUtf8(String.format(Locale.ENGLISH, country));
      String countryHash;
      if (countryDigest == null) {
         countryHash = "";
      } else {
         countryHash = countryDigest.toUpperCase();
      }

      String sessionSecret = AnalyticsHelper.getSessionSecret(context);
      int reportMode = JCoreEvents.reportMode;
      Logger2.debug(StringKeys.decode(""),
              StringKeys.decode("") + uid
              + StringKeys.decode("") + (int) loginFlag
              + StringKeys.decode("") + sdkConfig
              + StringKeys.decode("") + localDeviceId
              + StringKeys.decode("") + extraInfo
              + StringKeys.decode("") + countryHash
              + StringKeys.decode("") + sessionSecret
              + StringKeys.decode("") + sdkVersions
              + StringKeys.decode("") + reportMode);
      Logger2.debugWithPrefix(StringKeys.decode(""), StringKeys.decode("") + countryHash);
      // nextRandomId advances and persists the shared counter, so each report packet carries a
      // fresh odd id.
      byte[] packet = PacketBuilder.buildReportPacket(nextRandomId(context), uid, aliasHash, networkInfo, sdkVersions,
              loginFlag, loginByte, sdkConfig, localDeviceId, extraInfo, countryHash, sessionSecret, reportMode);
      // Masking with 0xff keeps a negative byte from printing as a 32-bit binary string; for
      // example, byte -1 prints as 11111111.
      Logger2.info(StringKeys.decode(""), StringKeys.decode("") + Integer.toBinaryString(loginByte & 0xff));
      // A null or empty encrypted result skips the whole exchange and yields -1.
      byte[] encrypted = PacketBuilder.encryptPacket(context, packet);
      if (encrypted != null && encrypted.length >= 1) {
         // A non-zero result from send counts as failure, and no receive is attempted.
         if (connection.send(encrypted) != 0) {
            return -2;
         }

         ByteBuffer buffer;
         try {
            // Blocks for at most 20000 ms; a ServiceException from a timeout or a failed read maps
            // to -3.
            buffer = connection.receive(20000);
         } catch (ServiceException e) {
            Logger2.warnWithPrefix(StringKeys.decode(""), StringKeys.decode("") + e);
            return -3;
         }

         // The decoded pair is a header and a body. Only a header whose flags equal 1 is accepted
         // as the reply to this report; any other shape falls through to -4.
         Pair pair = PacketDecoder.decodePacket(context, buffer.array(), "");
         if (pair != null) {
            Object first = pair.first;
            if (first != null) {
               Object second = pair.second;
               if (second != null && ((PacketHeader) first).flags == 1) {
                  BasicResponse response = new BasicResponse((PacketHeader) first, (ByteBuffer) second);
                  Logger2.debug(StringKeys.decode(""), response.toString());
                  int code = response.code;
                  // The response status is persisted before the code is checked, so it is stored
                  // for failed replies as well.
                  SharedPrefs.save(context, new ConfigEntry[]{ConfigEntry.remoteMinusOneIntA().setValue(response.status)});
                  if (code == 0) {
                     // On code 0 the session id becomes the process-wide TCP session id, and ttl
                     // is multiplied by 1000; for example, ttl 270 gives 270000.
                     JConstants.tcpSessionId = response.sessionId;
                     long duration = response.ttl * 1000L;
                     JCoreEvents.notifyDuration(context, duration);
                     JCoreEvents.notifyCode(context, response.status);
                     Logger2.infoToFile(StringKeys.decode(""),
                             StringKeys.decode("") + JConstants.tcpSessionId
                             + StringKeys.decode("") + duration);
                     Logger2.debugWithPrefix(StringKeys.decode(""),
                             StringKeys.decode("") + AnalyticsHelper.getRegistrationId(context));
                     // Caches the uid in the background; updateCachedValue does nothing for a uid
                     // of 0 or less.
                     updateCachedValue(context, uid);
                     ActionSender.sendEvent(context, uid, AnalyticsHelper.getRegistrationId(context));
                  } else {
                     Logger2.warnToFile(StringKeys.decode(""), StringKeys.decode("") + ErrorMessages.getMessage(code));
                  }

                  return code;
               }
            }
         }

         Logger2.warnWithPrefix(StringKeys.decode(""), StringKeys.decode(""));
         return -4;
      }
      return -1;
   }

   /**
    * Clears eleven local entries and three remote entries by setting each to null in two save
    * calls; handleErrorCodeWithLog calls this for code 1012.
    */
   public static void resetCache(Context context) {
      SharedPrefs.save(context, new ConfigEntry[]{
              ConfigEntry.stringLocal().setValue(null),
              ConfigEntry.stringLocalA().setValue(null),
              ConfigEntry.stringRemoteLocalFromFlag(false).setValue(null),
              ConfigEntry.stringRemoteLocalFromFlag(true).setValue(null),
              ConfigEntry.stringLocalB().setValue(null),
              ConfigEntry.falseBoolean().setValue(null),
              ConfigEntry.zeroLongA().setValue(null),
              ConfigEntry.stringLocalFromFlag(true).setValue(null),
              ConfigEntry.stringLocalFromFlag(false).setValue(null),
              ConfigEntry.stringLocalFromFlagB(true).setValue(null),
              ConfigEntry.stringLocalFromFlagB(false).setValue(null)});
      SharedPrefs.save(context, new ConfigEntry[]{
              ConfigEntry.remoteZeroLongB().setValue(null),
              ConfigEntry.remoteStringC().setValue(null),
              ConfigEntry.remoteLocalStringD().setValue(null)});
   }

   /**
    * Same as handleErrorCodeWithLog with reporting turned on.
    */
   public static void handleErrorCode(Context context, int code) {
      handleErrorCodeWithLog(context, code, true);
   }

   /**
    * With report true, the code and its message are logged and dispatched as an event. Whether or
    * not report is set, code 11 does nothing more, 1012 clears the cache, and 1007 and unlisted
    * codes only log. Codes 10001, 1005, 1006, 1008 and 1009 build a text that is shown as a
    * notification.
    */
   public static void handleErrorCodeWithLog(Context context, int code, boolean report) {
      if (report) {
         String message = ErrorMessages.getMessage(code);
         Logger2.errorWithPrefix(StringKeys.decode(""), StringKeys.decode("") + code);
         if (!TextUtils.isEmpty(message)) {
            Logger2.warnWithPrefix(StringKeys.decode(""), StringKeys.decode("") + message);
         }

         ActionDispatcher.getInstance().onEvent(context, 0, code, message);
      }

      String networkInfo = AnalyticsHelper.getNetworkInfo(context);
      // Example: code 1005 builds a text from the package name and network info and shows it,
      // while code 1012 skips the notification and calls resetCache.
      if (code != 11) {
         if (code != 1012) {
            String notice;
            if (code != 10001) {
               StringBuilder builder;
               String suffix;
               switch (code) {
               case 1005:
                  builder = new StringBuilder();
                  builder.append(StringKeys.decode(""));
                  builder.append(context.getPackageName());
                  builder.append(StringKeys.decode(""));
                  builder.append(networkInfo);
                  suffix = "";
                  break;
               case 1006:
                  builder = new StringBuilder();
                  builder.append(StringKeys.decode(""));
                  builder.append(context.getPackageName());
                  suffix = "";
                  break;
               case 1007:
                  Logger2.info(StringKeys.decode(""), StringKeys.decode(""));
                  return;
               case 1008:
                  builder = new StringBuilder();
                  builder.append(StringKeys.decode(""));
                  builder.append(networkInfo);
                  suffix = "";
                  break;
               case 1009:
                  builder = new StringBuilder();
                  builder.append(StringKeys.decode(""));
                  builder.append(networkInfo);
                  suffix = "";
                  break;
               default:
                  Logger2.infoWithPrefix(StringKeys.decode(""), StringKeys.decode("") + code);
                  return;
               }

               // Every branch that reaches here has set suffix to an empty string before it is
               // decoded and appended.
               notice = builder.append(StringKeys.decode(suffix)).toString();
            } else {
               notice = StringKeys.decode("");
            }

            PackageUtils.showNotification(context, notice, -1);
         } else {
            resetCache(context);
         }
      }
   }

   /**
    * The work runs in an idle runnable so the caller is not blocked; a uid of 0 or less is ignored
    * entirely.
    */
   public static void updateCachedValue(final Context context, final long uid) {
      if (uid > 0L) {
         JCoreEvents.postRunnableIdle(new Task2() {
            @Override
            public void execute() {
               // The encrypted, Base64-encoded uid is used only for the log line. The file
               // receives the encrypted package-and-uid text built below.
               String encryptedUid = CipherUtils.encryptString("" + uid, SdkConstants.cipherKey);
               if (!TextUtils.isEmpty(encryptedUid)) {
                  String encoded = new String(Base64.encode(encryptedUid.getBytes(), Base64.NO_WRAP));
                  Log.i(StringKeys.decode(""), StringKeys.decode("") + encoded);
                  // The file is touched only when the reflected call returns Boolean true and both
                  // permission checks pass.
                  Object allowed = ReflectionHelper.invokeSafely(context, StringKeys.decode(""), null);
                  if (allowed instanceof Boolean && (Boolean) allowed
                          && PackageUtils.checkPermission(context, StringKeys.decode(""))
                          && PackageUtils.checkPermission(context, StringKeys.decode(""))) {
                     try {
                        // The file content is read, decrypted with the same key used when writing,
                        // and edited as text that holds one entry per package.
                        String stored = MediaStoreFiles.readDownloadedFile(context, StringKeys.decode(""));
                        Logger2.debug(StringKeys.decode(""), StringKeys.decode(""));
                        StringBuilder builder = new StringBuilder();
                        boolean changed = true;
                        if (TextUtils.isEmpty(stored)) {
                           builder.append(context.getPackageName());
                           builder.append(StringKeys.decode(""));
                           builder.append(uid);
                        } else {
                           String decrypted = CipherUtils.decryptString(stored, SdkConstants.cipherKey);
                           Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + decrypted);
                           builder.append(decrypted);
                           // There are three cases. If the exact package-plus-uid entry already
                           // exists, nothing is written. If the package exists with another value,
                           // that value is replaced in place. If the package is absent, a new
                           // entry is appended.
                           if (builder.indexOf(context.getPackageName() + StringKeys.decode("") + uid) != -1) {
                              changed = false;
                           } else if (builder.indexOf(context.getPackageName()) != -1) {
                              // overwrite the value stored after this package's entry
                              int start = builder.indexOf(context.getPackageName()) + context.getPackageName().length() + 2;
                              // The replaced span is a fixed 8 characters starting two past the
                              // end of the package name, so the whole old value is swapped only
                              // when it was exactly 8 characters long. For example, package "a.b"
                              // at index 0 gives start 5 and replaces characters 5 to 12.
                              builder.replace(start, start + 8, String.valueOf(uid));
                           } else {
                              builder.append(StringKeys.decode(""));
                              builder.append(context.getPackageName());
                              builder.append(StringKeys.decode(""));
                              builder.append(uid);
                           }
                        }

                        // Nothing is written when the entry was already present; any exception
                        // while reading, decrypting or writing is swallowed so the idle task ends
                        // quietly.
                        if (changed) {
                           Logger2.debug(StringKeys.decode(""),
                                   StringKeys.decode("") + builder.toString() + StringKeys.decode(""));
                           MediaStoreFiles.writeFile(context, StringKeys.decode(""),
                                   CipherUtils.encryptString(builder.toString(), SdkConstants.cipherKey));
                        }
                     } catch (Throwable ignored) {
                     }
                  }
               }
            }
         });
      }
   }

   /**
    * Persists the flag that isEnabled reads the first time it runs; it does not change an
    * in-memory enabled value that already exists.
    */
   public static void saveBooleanState(Context context, boolean value) {
      Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + value);
      SharedPrefs.save(context, new ConfigEntry[]{ConfigEntry.falseFlagB().setValue(value)});
   }

   /**
    * Creates or updates the in-memory flag without persisting it; once it is set, isEnabled
    * returns it without reading storage.
    */
   public static void setEnabled(boolean value) {
      Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + value);
      AtomicBoolean current = enabled;
      if (current == null) {
         enabled = new AtomicBoolean(value);
      } else {
         current.set(value);
      }
   }

   /**
    * The frame is a short total length, 2 command bytes, an int seed, a short length, then the
    * body. The command must be exactly two characters and the body non-empty, or
    * IllegalArgumentException is thrown.
    */
   public static synchronized byte[] buildPacket(String command, int seed, byte[] body, boolean compressed, int length) {
      if (TextUtils.isEmpty(command) || command.length() != 2 || body == null || body.length == 0) {
         throw new IllegalArgumentException(StringKeys.decode(""));
      }
      // 300 is the writer's initial size. The total length is only known after the body is
      // written, so a placeholder 0 is written first.
      PacketWriter writer = new PacketWriter(300);
      writer.writeShort(0);
      writer.writeBytes(command.getBytes());
      writer.writeInt(seed);
      // length is the data size before encryption, as computed by encodeBody after optional gzip.
      writer.writeShort(length);
      writer.writeBytes(body);
      // total length goes into the leading short
      writer.putShortAt(writer.length(), 0);
      // Byte 4 is the high byte of the seed int, and it is overwritten with 0x10 plus 1 when the
      // body is compressed; compressed gives 0x11 and uncompressed 0x10.
      writer.putByteAt((byte) ((compressed ? 1 : 0) | 0x10), 4);
      return writer.toBytes();
   }

   /**
    * The gzip result is kept only when it is strictly smaller than the original data; an
    * IOException from gzip sends the data uncompressed.
    */
   public static byte[] encodeBody(String command, String body) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
      byte[] data = StringUtils2.toBytes(body);
      boolean compressed;
      try {
         byte[] gzipped = IoUtils2.gzip(data);
         if (gzipped.length < data.length) {
            data = gzipped;
            compressed = true;
         } else {
            compressed = false;
         }
      } catch (IOException e) {
         compressed = false;
      }

      int length = data.length;
      // The random seed goes into the header and also derives the AES key, and the key's first 16
      // characters are passed as the IV argument.
      int seed = CipherUtils.randomPositiveInt();
      String key = CipherUtils.encodeLong(seed);
      return buildPacket(command, seed, CipherUtils.aesCrypt(data, key, key.substring(0, 16), true), compressed, length);
   }

   /**
    * Sets a 6000 ms receive timeout, so a missing reply surfaces as an IOException from receive. A
    * reply longer than 1024 bytes is cut to the 1024-byte buffer.
    */
   public static byte[] sendAndReceive(DatagramSocket socket, DatagramPacket packet) throws IOException {
      socket.setSoTimeout(6000);
      socket.send(packet);
      byte[] buffer = new byte[1024];
      DatagramPacket reply = new DatagramPacket(buffer, 1024);
      Logger2.debugToFile(StringKeys.decode(""), StringKeys.decode(""));
      socket.receive(reply);
      int length = reply.getLength();
      byte[] result = new byte[length];
      // Copies only the received length, so the caller gets no trailing unused bytes.
      System.arraycopy(reply.getData(), 0, result, 0, length);
      return result;
   }

   /**
    * Reverses buildPacket: it skips the two leading shorts, splits the int into flags and seed,
    * skips the short length and treats the rest as the body. Parse errors throw code 4 and
    * decryption errors code 5.
    */
   public static byte[] decodePacket(byte[] packet) throws ServiceException {
      if (packet == null || packet.length == 0) {
         throw new ServiceException(4, StringKeys.decode(""));
      }
      int flags;
      long seed;
      byte[] body;
      try {
         ByteBuffer buffer = ByteBuffer.wrap(packet);
         buffer.getShort();
         buffer.getShort();
         // top byte carries the flags, the lower 24 bits the key seed
         int header = buffer.getInt();
         // Example: header 0x11000ABC gives flags 0x11 and seed 0xABC, and bit 0 of the flags
         // marks a gzip body.
         flags = header >>> 24;
         seed = header & 0xffffff;
         buffer.getShort();
         int remaining = buffer.remaining();
         body = new byte[remaining];
         buffer.get(body, 0, remaining);
      } catch (Throwable e) {
         throw new ServiceException(4, StringKeys.decode("") + e.getMessage());
      }

      // A seed of 0 means the body is used as plain bytes with no decryption.
      if (seed != 0L) {
         String key = CipherUtils.encodeLong(seed);
         try {
            body = CipherUtils.aesCrypt(body, key, key.substring(0, 16), false);
            if (body == null) {
               throw new ServiceException(5, StringKeys.decode(""));
            }
         } catch (Exception e) {
            throw new ServiceException(5, StringKeys.decode(""));
         }
      }

      if ((flags & 1) == 1) {
         try {
            // A gunzip failure is ignored, and the body is returned still compressed.
            body = IoUtils2.gunzip(body);
         } catch (IOException ignored) {
         }
      }
      return body;
   }

   /**
    * Uses the same negative codes as register: -1 encryption failed, -2 send failed, -3 receive
    * failed, -4 reply undecodable or its header flags not 0. It adds -5 for a success code with a
    * blank device id or a zero user id; otherwise it returns the server code.
    */
   public static int reportDevice(Context context, BaseConnection connection) {
      // buildDeviceKey also sets the static deviceId, which is handed to the DeviceReportBuilder
      // on success.
      String deviceKey = buildDeviceKey(context);
      String appKey = DeviceInfo.fromContext(context).appKey;
      String appInfo = buildAppInfo(context);
      String extraInfo = buildExtraInfo(context);
      long regFlag = ActionDispatcher.getInstance().combinedRegFlag();
      String sessionSecret = AnalyticsHelper.getSessionSecret(context);
      Logger2.debug(StringKeys.decode(""),
              StringKeys.decode("") + deviceKey
              + StringKeys.decode("") + appKey
              + StringKeys.decode("") + appInfo
              + StringKeys.decode("") + extraInfo
              + StringKeys.decode("") + regFlag
              + StringKeys.decode("") + sessionSecret);
      byte[] packet = PacketBuilder.encryptPacket(context,
              PacketBuilder.buildSyncPacket(nextRandomId(context), deviceKey, appKey, appInfo, extraInfo, regFlag, sessionSecret));
      if (packet == null) {
         Logger2.warnWithPrefix(StringKeys.decode(""), StringKeys.decode(""));
         return -1;
      }
      if (connection.send(packet) != 0) {
         Logger2.warnWithPrefix(StringKeys.decode(""), StringKeys.decode(""));
         return -2;
      }

      ByteBuffer buffer;
      try {
         buffer = connection.receive(20000);
      } catch (ServiceException e) {
         Logger2.warnWithPrefix(StringKeys.decode(""), StringKeys.decode("") + e);
         return -3;
      }

      Pair pair = PacketDecoder.decodePacket(context, buffer.array(), "");
      if (pair != null) {
         Object first = pair.first;
         if (first != null) {
            Object second = pair.second;
            if (second != null && ((PacketHeader) first).flags == 0) {
               AuthResponse response = new AuthResponse((PacketHeader) first, (ByteBuffer) second);
               Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + response);
               int code = response.code;
               // The code is stored before it is checked, so failure codes are persisted too.
               SharedPrefs.save(context, new ConfigEntry[]{ConfigEntry.remoteMinusOneInt().setValue(code)});
               if (code == 0) {
                  long userId = response.userId;
                  String token = response.token;
                  String responseDeviceId = response.deviceId;
                  String alias = response.alias;
                  Logger2.infoWithPrefix(StringKeys.decode(""),
                          StringKeys.decode("") + userId
                          + StringKeys.decode("") + responseDeviceId
                          + StringKeys.decode("") + alias);
                  // A zero code alone is not enough; without both ids, none of the success
                  // notifications fire.
                  if (StringUtils2.isBlank(responseDeviceId) || 0L == userId) {
                     Logger2.errorWithPrefix(StringKeys.decode(""), StringKeys.decode(""));
                     return -5;
                  }

                  JCoreEvents.notifyString(context, alias);
                  JCoreEvents.notifyLongEvent(context, userId, token, responseDeviceId);
                  ActionSender.sendEventAsync(context, userId, responseDeviceId);
                  new DeviceReportBuilder().withDeviceId(deviceId).report(context);
               }

               return code;
            }
         }
      }

      Logger2.warnToFile(StringKeys.decode(""), StringKeys.decode(""));
      return -4;
   }

   /**
    * Returns the fallback whenever isBlank reports the value blank, which the builders use to turn
    * missing parts into empty strings.
    */
   public static String firstNonEmpty(String value, String fallback) {
      return !StringUtils2.isBlank(value) ? value : fallback;
   }

   /**
    * Clears only the two flag-B entries, which resetCache also clears among others.
    */
   public static void clearTagCache(Context context) {
      SharedPrefs.save(context, new ConfigEntry[]{
              ConfigEntry.stringLocalFromFlagB(true).setValue(null),
              ConfigEntry.stringLocalFromFlagB(false).setValue(null)});
   }

   /**
    * Synchronized so concurrent callers cannot read the same stored value. A stored -1 means no
    * value yet, so the first call starts from a random number from 0 to 9999.
    */
   public static synchronized long nextRandomId(Context context) {
      long last = SharedPrefs.get(context, ConfigEntry.minusOneLong()).longValue();
      if (last == -1L) {
         last = Math.abs(new SecureRandom().nextInt(10000));
      }

      // step to the next odd value, wrapping below 10000
      long next = (last + (last % 2L == 0L ? 1L : 2L)) % 10000L;
      SharedPrefs.save(context, new ConfigEntry[]{ConfigEntry.minusOneLong().setValue(next)});
      return next;
   }

   /**
    * Reads storage only while enabled is null. The flag is true only when the stored flag is true
    * and the config is non-empty, and any exception on that path fixes it at false.
    */
   public static synchronized boolean isEnabled(Context context) {
      try {
         if (enabled == null) {
            // A null context falls back to the application context.
            boolean stored = SharedPrefs.get(context == null ? JConstants.getAppContext(null) : context,
                    ConfigEntry.falseFlagB()).booleanValue();
            boolean value = stored && !TextUtils.isEmpty(ConfigManager.getConfig());
            enabled = new AtomicBoolean(value);
            Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + enabled.get());
         }
      } catch (Throwable e) {
         enabled = new AtomicBoolean(false);
         Logger2.warn(StringKeys.decode(""), StringKeys.decode(""));
      }
      return enabled.get();
   }

   public static String buildDeviceKey(Context context) {
      // The chained assignment stores the client id in the static deviceId field as a side effect.
      String clientId = deviceId = ClientId.getClientId(context);
      String uuid = DeviceInfo.fromContext(context).uuid;
      // Blank parts become empty strings, so the separators stay in place and each field keeps its
      // position.
      return firstNonEmpty(clientId, "") + StringKeys.decode("") + firstNonEmpty(uuid, "")
              + StringKeys.decode("") + context.getPackageName()
              + StringKeys.decode("") + AnalyticsHelper.getNetworkInfo(context);
   }

   public static String buildAppInfo(Context context) {
      String sdkVersions = ActionDispatcher.getInstance().getRegSdkVersions();
      Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + sdkVersions);
      DeviceInfo info = DeviceInfo.fromContext(context);
      // Fields with a null fallback are appended through firstNonEmpty, while the last five are
      // appended as they are, so a null prints as "null".
      return firstNonEmpty(info.osVersion, "") + StringKeys.decode("") + firstNonEmpty(info.apiLevel, "")
              + StringKeys.decode("") + firstNonEmpty(info.model, "")
              + StringKeys.decode("") + firstNonEmpty(info.channel, "")
              + StringKeys.decode("") + firstNonEmpty(AnalyticsHelper.getCarrierName(context), "")
              + StringKeys.decode("") + sdkVersions
              + StringKeys.decode("") + info.screenInfo
              + StringKeys.decode("") + info.language
              + StringKeys.decode("") + info.timezone
              + StringKeys.decode("") + info.manufacturer
              + StringKeys.decode("") + info.brand;
   }

   /**
    * Any exception while collecting the fields returns an empty string. Otherwise the fields are
    * joined in a fixed order, starting with the id source number.
    */
   public static String buildExtraInfo(Context context) {
      String imei;
      String localDeviceId;
      int idSource;
      String androidId;
      String serialNumber;
      String providerValue;
      String first;
      String second;
      String third;
      String fourth;
      String fifth;
      try {
         imei = DeviceInfo.fromContext(context).imei;
         // An IMEI that equals the decoded constant, ignoring case, is sent as empty.
         if (StringKeys.decode("").equalsIgnoreCase(imei)) {
            imei = "";
         }

         localDeviceId = DeviceIdManager.getDeviceId(context);
         idSource = DeviceIdManager.idSource;
         androidId = DeviceInfo.fromContext(context).androidId;
         serialNumber = DeviceInfo.fromContext(context).serialNumber;
         // The provider value is queried only when shouldUpload allows it.
         providerValue = AnalyticsHelper.shouldUpload(context) ? PackageUtils.queryProviderString(context, "") : "";
         Object extra = ReflectionHelper.invokeSafely(context, StringKeys.decode(""), null);
         // The instanceof check already rules out null; a non-JSON result leaves all five fields
         // empty.
         if (extra != null && extra instanceof JSONObject) {
            Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + extra.toString());
            first = ((JSONObject) extra).optString(StringKeys.decode(""), "");
            second = ((JSONObject) extra).optString(StringKeys.decode(""), "");
            third = ((JSONObject) extra).optString(StringKeys.decode(""), "");
            fourth = ((JSONObject) extra).optString(StringKeys.decode(""), "");
            fifth = ((JSONObject) extra).optString(StringKeys.decode(""), "");
         } else {
            fifth = "";
            fourth = "";
            first = "";
            second = "";
            third = "";
         }
      } catch (Exception e) {
         return "";
      }

      String last;
      try {
         // The result is cast to JSONObject, and a null or other type throws and is caught,
         // leaving the last field empty.
         last = ((JSONObject) ReflectionHelper.invokeSafely(context, StringKeys.decode(""), null))
                 .optString(StringKeys.decode(""));
      } catch (Throwable e) {
         last = "";
      }

      try {
         return idSource + StringKeys.decode("") + firstNonEmpty(localDeviceId, "")
                 + StringKeys.decode("") + firstNonEmpty(androidId, "")
                 + StringKeys.decode("") + firstNonEmpty(serialNumber, "")
                 + StringKeys.decode("") + firstNonEmpty(providerValue, "")
                 + StringKeys.decode("") + firstNonEmpty(imei, "")
                 + StringKeys.decode("") + firstNonEmpty(first, "")
                 + StringKeys.decode("") + firstNonEmpty(second, "")
                 + StringKeys.decode("") + firstNonEmpty(third, "")
                 + StringKeys.decode("") + firstNonEmpty(fourth, "")
                 + StringKeys.decode("") + firstNonEmpty(fifth, "")
                 + StringKeys.decode("") + firstNonEmpty(last, "");
      } catch (Exception ignored) {
      }
      return "";
   }

   /**
    * A non-empty test country overrides the reflected value.
    */
   public static String getCountry(Context context) {
      return !TextUtils.isEmpty(JConstants.testCountry) ? JConstants.testCountry : PackageUtils.getReflectedString(context);
   }
}
