package app.cache.image;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import bolts.Task;

import com.bumptech.glide.Glide;
import com.bxxjandroid.cameraaccts.R;
import com.bramerel.edit.free.CameraApp;

import java.util.List;
import java.util.concurrent.Callable;

import app.ads.util.StringKeys;
import app.notification.ChannelFactory;
import app.ads.util.EventTracker;
import app.ads.view.ImageInfo;
import app.core.startup.main.ActivityNavigator;
import app.util2.AppNameProvider;
import tasks.TaskContinuation;
import app.channel.migration.AppInfoImpl;

public class PermissionChecker2 {

	public static Notification cachedNotification;

	public static final String TYPE_ONE = StringKeys.get("");
	public static final String TYPE_TWO;
	public static final String TYPE_THREE;

	static {
		StringKeys.get("");
		StringKeys.get("");
		StringKeys.get("");
		TYPE_TWO = StringKeys.get("");
		StringKeys.get("");
		TYPE_THREE = StringKeys.get("");
	}

	public static void showDefault() {
		Context context = CameraApp.getGlobalContext();
		NotificationManagerCompat nm = NotificationManagerCompat.from(context);
		nm.notify(101011, PermissionChecker2.buildNotification(context));
		EventTracker.shareWithSubject(StringKeys.get(""), StringKeys.get(""), null, null);
	}

	public static void show(Context context, int type, String title, String text, PendingIntent pendingIntent) {
		PermissionChecker2.notifyWithBitmap(context, type, null, title, text, pendingIntent);
	}


	public static void showWithImages(final String title, final String text, final List<ImageInfo> imgs, final PendingIntent pendingIntent) {

		Task.call(new Callable<Notification>() {
			@Override
			public Notification call() throws Exception {
				Context context = CameraApp.getGlobalContext();
				RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.qb);
				remoteViews.setImageViewBitmap(R.id.aat, BitmapFactory.decodeResource(context.getResources(), R.drawable.a3_));
				// use the first image that loads as the notification picture
				for (int i = 0; i < imgs.size(); i++) {
					Bitmap bmp = null;
					try {
						bmp = Glide.with(context).asBitmap().load(imgs.get(i).path).skipMemoryCache(true).into(80, 80).get();
					} catch (Exception e) {
					}
					if (bmp != null) {
						remoteViews.setImageViewBitmap(R.id.aat, bmp);
						break;
					}
				}

				remoteViews.setTextColor(R.id.ab9, Color.BLACK);
				remoteViews.setTextViewText(R.id.ab9, title);

				remoteViews.setTextColor(R.id.ab6, context.getResources().getColor(R.color.dn));
				remoteViews.setTextViewText(R.id.ab6, text);

				NotificationCompat.Builder builder = new NotificationCompat.Builder(CameraApp.getGlobalContext(), StringKeys.get(""));
				builder.setContentTitle(title).setContentText(text)
						.setContentIntent(pendingIntent).setContent(remoteViews).setSmallIcon(AppNameProvider.getSmallIcon())
						.setAutoCancel(true);
				Notification n = builder.build();

				if (Build.VERSION.SDK_INT > 15) {
					n.priority = NotificationCompat.PRIORITY_MAX;
				}
				n.sound = null;
				n.vibrate = null;
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					createChannel(CameraApp.getGlobalContext(), StringKeys.get(""));
				}


				return n;
			}
		}, Task.BACKGROUND_EXECUTOR).continueWith(new TaskContinuation<Notification, Void>() {
			@Override
			public Void then(Task<Notification> task) throws Exception {
				if (task.getResult() == null) {
					return null;
				}
				NotificationManager nm = (NotificationManager) CameraApp.getGlobalContext().getSystemService(StringKeys.get(""));
				nm.notify(273, task.getResult());
				return null;
			}
		}, Task.UI_THREAD_EXECUTOR);


	}

	public static void cancel() {
		if (AppInfoImpl.getInstance().isEnabled()) return;

		NotificationManager mNotificationManager = (NotificationManager) CameraApp.getGlobalContext().getSystemService(StringKeys.get(""));
		mNotificationManager.cancel(101011);
	}

	public static Notification buildNotification(Context ctx) {
		if (cachedNotification != null) {
			return cachedNotification;
		}

		Context context = ctx;
		if (context == null) {
			context = CameraApp.getGlobalContext();
		}

		RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.qf);
		remoteViews.setOnClickPendingIntent(R.id.abg, PendingIntent.getActivity(context, 0,
				new Intent(context, ActivityNavigator.INSTANCE.getCameraClass()).putExtra(StringKeys.get(""), TYPE_ONE),
				PendingIntent.FLAG_UPDATE_CURRENT));
		remoteViews.setOnClickPendingIntent(R.id.abc, PendingIntent.getActivity(context, 1,
				new Intent(context, ActivityNavigator.INSTANCE.getCameraClass()).putExtra(StringKeys.get(""), TYPE_TWO),
				PendingIntent.FLAG_UPDATE_CURRENT));
		remoteViews.setOnClickPendingIntent(R.id.abb, PendingIntent.getActivity(context, 2,
				new Intent(context, ActivityNavigator.INSTANCE.getCameraClass()).putExtra(StringKeys.get(""), TYPE_THREE),
				PendingIntent.FLAG_UPDATE_CURRENT));

		NotificationCompat.Builder builder = new NotificationCompat.Builder(context, StringKeys.get(""))
				.setSmallIcon(R.drawable.a16)
				.setOngoing(true)
				.setPriority(NotificationCompat.PRIORITY_MAX)
				.setCustomBigContentView(remoteViews)
				.setAutoCancel(false);


		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			createChannel(CameraApp.getGlobalContext(), StringKeys.get(""));
		}

		cachedNotification = builder.build();
		return cachedNotification;
	}

	public static void notifyWithBitmap(Context context, int type, @Nullable Bitmap iconBitmap, String title, String text, PendingIntent pendingIntent) {
		if (context == null) {
			return;
		}
		if (TextUtils.isEmpty(title) || TextUtils.isEmpty(text)) {
			return;
		}
		final NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringKeys.get(""));
		if (notificationManager == null) {
			return;
		}

		String channelId;
		switch (type) {
			case 272:
				channelId = StringKeys.get("");
				break;
			case 273:
				channelId = StringKeys.get("");
				break;
			case 274:
				channelId = StringKeys.get("");
				break;
			case 275:
				channelId = StringKeys.get("");
				EventTracker.logEvent(StringKeys.get(""), null);
				break;
			case 276:
				channelId = StringKeys.get("");
				break;
			case 278:
				channelId = StringKeys.get("");
				break;
			case 279:
				channelId = StringKeys.get("");
				break;
			case 280:
				channelId = StringKeys.get("");
				break;
			default:
				channelId = "";
		}

		NotificationCompat.Builder builder = new NotificationCompat.Builder(CameraApp.getGlobalContext(), channelId);
		builder.setSmallIcon(AppNameProvider.getSmallIcon())
				.setContentText(text)
				.setContentTitle(title)
		.setLargeIcon(iconBitmap == null ? BitmapFactory.decodeResource(context.getResources(), R.mipmap.b) : iconBitmap)
				.setContentIntent(pendingIntent)
				.setColor(Color.parseColor(StringKeys.get("")));
		final Notification n = builder.build();

		switch (type) {
			case 275:
			case 276:
				break;
			case 272:
			case 273:
			case 274:
			default:
				n.sound = null;
				break;
		}

		n.vibrate = null;
		n.flags |= Notification.FLAG_AUTO_CANCEL;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			createChannel(CameraApp.getGlobalContext(), channelId);
		}

		Task.call(new Callable<Object>() {
			@Override
			public Object call() throws Exception {
				try {
					notificationManager.notify(type, n);
				} catch (Exception e) {
				}
				return null;
			}
		}, Task.UI_THREAD_EXECUTOR);

	}

	@RequiresApi(api = Build.VERSION_CODES.O)
	public static void createChannel(Context ctx, String channelId) {
		NotificationManager notificationManager = (NotificationManager) ctx.getSystemService(StringKeys.get(""));

		notificationManager.createNotificationChannel(ChannelFactory.INSTANCE.createChannel(ctx, channelId));
	}
}
