package app.core2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.bxxjandroid.cameraaccts.R;
import android.os.SystemClock;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.hercules.prm.IResultCallback;
import org.hercules.prm.IServerBinder;

import snow.PermissionService;

import app.ads.util.StringKeys;
import app.core2.callback.PermissionDenied;
import app.core2.callback.PermanentlyDenied;
import app.core2.callback.PermissionRequestActivity;
import app.core2.callback.RequestFinished;

public class PermissionRequester {
		
	public static IServerBinder serverBinder = null;//访问服务接口
	public static AtomicInteger   bindCount  = new AtomicInteger(0);//引用计数
	public ServiceConnection connection;//服务绑定对象
	public static ArrayList<PendingRequest> pendingRequests = new  ArrayList<PermissionRequester.PendingRequest>();//待处理请求
	public static HashMap<Long, IResultCallback> callbacks  = new HashMap<Long, IResultCallback>();//申请回调映射
	public static volatile boolean binding = false;//绑定标志

	public Object target;//目标对象
	public Context context;//上下文
	public String[] permissions;//申请权限集
	public boolean singlePermission = false;//单权限标志
	public boolean showRationale    = false;//显示合理解释标志
	public int requestCode = 0;//请求码
	@SuppressWarnings("unused")
	public HashMap<String, Boolean> granted = new HashMap<String, Boolean>();  
	public long requestTime = 0;//申请开始时间
	
	public IResultCallback resultCallback = new IResultCallback.Stub() {

		@Override
		public void accept(String[] result) {
			try {
				if (target instanceof BaseCommand) 
				{
					if (((BaseCommand) target).pendingCount() == 0) 
					{
						((BaseCommand) target).onGranted(result);
					}				
				} 
				else 
				{
					AnnotationInvoker.invoke(target, requestCode,
							PermissionRequestActivity.class, result);
				}				
			} catch (Exception e) {
			}
			unbind();
		}

		@Override
		public void deny(String[] result) {			
            ArrayList<String> permanentlyDenied = new ArrayList<String>();// 永久拒绝的权限
            ArrayList<String> denied = new ArrayList<String>();// 暂时拒绝的权限
            int permanentlyDeniedCount = 0;
            for (String per : result) 
            {
                if (AnnotationInvoker.checkPermission(context, per) == 1) 
                {
                    permanentlyDenied.add(per);
                } 
                else 
                {
                    denied.add(per);
                }
            }            
            if (permanentlyDenied.size() != 0) 
            {
                if (target instanceof BaseCommand) 
                {
                	((BaseCommand) target).onPermanentlyDenied
                	(permanentlyDenied.toArray(new String[permanentlyDenied.size()]));
                	permanentlyDeniedCount = ((BaseCommand) target).pendingCount();
                } 
                else 
                {
                	 AnnotationInvoker.invoke(target, requestCode,
                				PermanentlyDenied.class, permanentlyDenied.toArray(new String[permanentlyDenied.size()]));						
                }
            }            
            if (denied.size()  != 0) 
            {
                if (target instanceof BaseCommand) 
                {
                    if (permanentlyDeniedCount == 0) {
                        ((BaseCommand) target).onDenied(denied.toArray(new String[denied.size()]));
                    }
                } else {
                    AnnotationInvoker.invoke(target, requestCode,
                            PermissionDenied.class, denied.toArray(new String[denied.size()]));
                }
            }
			unbind();
		}
	};
	
	public static PermissionRequester create(Context context) //获取PermissionRequester实例
	{
		return new PermissionRequester(context);
	}
	
	public PermissionRequester(Context context) 
	{
		this.context = context;
		this.connection = new ServiceConnection() {
			
			@Override
			public void onServiceConnected(ComponentName name, IBinder service) 
			{
				PermissionRequester.serverBinder = (IServerBinder.Stub.asInterface(service));		   
				try 
				{
					PermissionRequester.this.binding = false;
					bindCount.incrementAndGet();
					serverBinder.registerCallback(requestTime, resultCallback);
					//执行已累计的权限
					flushPending();		
				} catch (RemoteException e) {
				}				
			}
			
			@Override
			public void onServiceDisconnected(ComponentName name) 
			{
				PermissionRequester.serverBinder = (null);
			}
		};
	}
	
	public PermissionRequester setTarget(Object target) 
	{
		this.target = target;
		return this;
	}

	public PermissionRequester setPermissions(String[] permissions) 
	{
		this.permissions = permissions;
		return this;
	}
	
	public void requestPermissions(Activity activity, String[] permissions, int what)
	{
		ActivityCompat.requestPermissions(activity, permissions, what);
	}

	public void requestPermissions(Fragment fragment, String[] permissions, int what)
	{
		fragment.requestPermissions(permissions, what);
	}

	public void request() 
	{
		validateArgs();
		this.markGrantedPermissions();//将已获授权放入已授权缓存
		if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M)//版本过低 
		{
			try 
			{
				if (target instanceof BaseCommand) 
				{
					((BaseCommand) target).onGranted(this.permissions);
				} 
				else 
				{
					AnnotationInvoker.invoke(target, requestCode, PermissionRequestActivity.class, this.permissions);
				}
				
			} catch (Exception e) {
			}
			return;
		}
        if(hasAll(this.permissions))//已经获得授权
        {
            try {
                if (target instanceof BaseCommand) 
                {
                    ((BaseCommand) target).onGranted(this.permissions);
                } 
                else 
                {
                	AnnotationInvoker.invoke(target, requestCode, PermissionRequestActivity.class, this.permissions);
                }
            } 
            catch (Exception e) 
            {
            }
            return;  
        }
        if (showRationale) 
        {
        	((BaseCommand) target).onShowRationale(new Payload() {});
        	return;
        }
        if (singlePermission) 
		{
			if (AnnotationInvoker.checkPermission(context, permissions[0]) == PackageManager.PERMISSION_GRANTED) 
			{
				if (target instanceof BaseCommand) 
				{
					((BaseCommand) target).onRequestFinished(new Payload() {});
				}  
				else 
				{
					AnnotationInvoker.invokeCallback(target, requestCode, RequestFinished.class, new Payload() {});
				}
				return;
			} 
		}
        doRequest();
	}
	
	public final void unbind() //解绑服务
	{
		if (bindCount.decrementAndGet() == 0) 
		{
			context.getApplicationContext().unbindService(connection);
			
			PermissionRequester.serverBinder = (null);
		}
	}
	
	public final boolean isSamePackage() //判断是否为同一App
	{
		String appPackage = AnnotationInvoker.getAppPackage();
		if (context.getPackageName().equals(appPackage)) 
		{
			return true;
		}
		return false;
	}
	
	public final boolean hasAll(String[] permissions) //判断是否均已授权
	{
		if (permissions == null) 
		{
			return true;
		}
		for (String permission : permissions) //检查此app是否有某个权限
		{
			if (ContextCompat.checkSelfPermission(this.context, permission) == PackageManager.PERMISSION_DENIED) 
			{
				return false;
			}
		}
		return true;
	}

	public PermissionStatus checkStatus(String permission) //权限状态检测方法
	{   
		try 
		{
			if (ContextCompat.checkSelfPermission(this.context, permission) == PackageManager.PERMISSION_GRANTED) 
			{
				return PermissionStatus.GRANTED;
			}
			return PermissionStatus.DENIED;
		} catch (Exception e) {
		}
		return PermissionStatus.DENIED;
	}
	
	public PermissionStatus getPermissionStatus(String[] permissionArray) //权限状态检测方法
	{
		if (permissionArray == null) 
		{
			return PermissionStatus.GRANTED;
		}
		for (String permission : permissionArray) 
		{
			if (PermissionStatus.DENIED == this.checkStatus(permission)) 
			{
				return PermissionStatus.DENIED;
			}
		}
		return PermissionStatus.GRANTED;
	}

	public void requestByManufacturer(Context context, int... pendingIntents)//可重写
	{
		String brand = Build.MANUFACTURER;
		String pkgName = context.getApplicationInfo().packageName;
		int index;
		//先按厂商名的哈希值匹配，再用equals确认
		switch (brand.hashCode()) 
		{
		case -1678088054:
			index = brand.equals(StringKeys.decode("")) ? 3 : -1;
			break;
		case -1675632421:
			index = brand.equals(StringKeys.decode("")) ? 5 : -1;
			break;
		case 2427:
			index = brand.equals(StringKeys.decode("")) ? 8 : -1;
			break;
		case 2432928:
			index = brand.equals(StringKeys.decode("")) ? 2 : -1;
			break;
		case 2582855:
			index = brand.equals(StringKeys.decode("")) ? 7 : -1;
			break;
		case 3620012:
			index = brand.equals(StringKeys.decode("")) ? 1 : -1;
			break;
		case 74224812:
			index = brand.equals(StringKeys.decode("")) ? 4 : -1;
			break;
		case 1864941562:
			index = brand.equals(StringKeys.decode("")) ? 6 : -1;
			break;
		case 2141820391:
			index = brand.equals(StringKeys.decode("")) ? 0 : -1;
			break;
		default:
			index = -1;
			break;
		}
		switch (index) 
		{
		case 0:
			{
				launchNewTaskComponent(context, pendingIntents, pkgName);
				break;
			}
		case 1:
			{
				fallbackToSettings(context, pendingIntents);
				break;
			}
		case 2:
			{
				fallbackToSettingsAlt(context, pendingIntents);
				break;
			}
		case 3:
			{
				openSettingsFallback(context, pendingIntents);
				break;
			}
		case 4:
			{
				launchCategoryIntent(context, pendingIntents, pkgName);
				break;
			}
		case 5:
			{
				showToastAndLaunch(context, pendingIntents, pkgName);
				break;
			}
		case 6:
			{
				Log.d(StringKeys.decode(""), StringKeys.decode(""));
				fallbackLogged(context, pendingIntents);
				break;
			}
		case 7:
			{
				artAppMgrPermissonList(context, pendingIntents, pkgName);
				break;
			}
		case 8:
			{
				launchComponent(context, pendingIntents, pkgName);
				break;
			}
		default: 
			{
				openAppSettings(context, pendingIntents);
				break;
			}
		}
	}
	
	public final void fallbackLogged(Context context, int[] pendingIntents) 
	{
		openAppSettings(context, pendingIntents);
	}
	
	public final String readCommandOutput() 
	{
		  String cmd = StringKeys.decode("");
		  String line = "";
		  BufferedReader input = null;
		  try 
		  {
		   Process p = Runtime.getRuntime().exec(StringKeys.decode("") + cmd);
		   input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
		   line = input.readLine();
		   input.close();
		  } catch (IOException ex) 
		  {
		   ex.printStackTrace();
		   if(input != null){
		   try 
		   {
			   input.close();
		   } catch (IOException e) 
		   {
			   e.printStackTrace();
		   } 
		}
		return null;
	  }
		finally
		 {
		       if(input != null)
		       {
		         try 
		         {
		         input.close();
		         } catch (IOException e)
		         {
		          e.printStackTrace();
		         }
		       }
		     }
		  return line;
	}
	
	public final void openAppSettings(Context context, int... pendingIntents)//权限设置跳转
	{
		Intent intent = new Intent(StringKeys.decode(""));
		Uri uri = Uri.fromParts(StringKeys.decode(""), context.getPackageName(), null);
		intent.setData(uri);

		if (context instanceof Activity) //context 为 Activity 
		{
			int what = pendingIntents.length == 1 ? pendingIntents[0] : 152;
			((Activity) context).startActivityForResult(intent, what);
		}
		else {
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		}
	}

	public final void doRequest() 
	{
		if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.JELLY_BEAN_MR1)
		{
			this.requestTime = SystemClock.elapsedRealtimeNanos();
		} 
		else {
			this.requestTime = System.currentTimeMillis();
		}

		if (this.isSamePackage())//同一App
		{
			ObjectCache.getInstance().put(requestTime, this.target);//缓存target
			Intent intent = new Intent();
			intent.setClass(this.context, ClassRotator.getTargetClass());
			intent.setPackage(context.getPackageName());
			intent.putExtra(ObjectCache.EXTRA_TIME, requestTime);
			intent.putExtra(ObjectCache.EXTRA_PERMISSIONS, this.permissions);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			try {
				this.context.startActivity(intent);
			} catch (ActivityNotFoundException e) 
			{
			}
			return;
		}

		if (serverBinder == null) //服务未绑定
		{
			if(binding) //存在其他绑定
			{
				callbacks.put(requestTime, resultCallback);
				addPending(requestTime, this.permissions);//该次权限申请放入累积集
				return;
			}
			binding = true;
			Intent intent = new Intent();
			intent.setClass(context, PermissionService.class);
			Bundle bundle = new Bundle();
			bundle.putLong(ObjectCache.EXTRA_TIME, requestTime);
			bundle.putStringArray(ObjectCache.EXTRA_PERMISSIONS, permissions);
			intent.putExtras(bundle);
			context.getApplicationContext().bindService(intent, connection, Context.BIND_AUTO_CREATE);   
		} 
		else //服务已绑定
		{
			try 
			{
				bindCount.incrementAndGet();
				serverBinder.registerCallback(requestTime, resultCallback);
				serverBinder.requestpermission(requestTime, permissions);
			} catch (RemoteException e) 
			{
				e.printStackTrace();
			}
		}
	}
	
	public final void flushPending() 
	{
		for (PendingRequest re: pendingRequests) 
		{
			try 
			{
				bindCount.incrementAndGet();
				serverBinder.registerCallback(re.time, callbacks.get(re.time));
				serverBinder.requestpermission(re.time,re.permissions);
			} 
			catch (RemoteException e)
			{
				e.printStackTrace();
			}
		}
		callbacks.clear();
		pendingRequests.clear();
	}

	public final void addPending(long time, String[] permissions) //添加权限申请至累积集
	{
		pendingRequests.add(new PendingRequest(time, permissions));
	}
	
	public class PendingRequest 
	{
		public long time;//申请时间
		public String[] permissions;//申请的权限
		public PendingRequest(long time, String[] permissions) {
			super();
			this.time = time;
			this.permissions = permissions;
		}
	}

	public final void validateArgs() 
	{
		if (this.permissions == null) 
		{
			throw new IllegalArgumentException(StringKeys.decode(""));
		}
		if (this.singlePermission && this.permissions.length > 1) 
		{
			throw new IllegalArgumentException(StringKeys.decode(""));
		}
	}

	public final void markGrantedPermissions() 
	{
		if (this.permissions == null || this.permissions.length <= 0) {
			return;
		}
		for (String permission_key : this.permissions) 
		{
			if (AnnotationInvoker.checkPermission(this.context, permission_key) == PackageManager.PERMISSION_GRANTED) 
			{
				this.granted.put(permission_key, true);
			}
		}
	}
	
	public final boolean isActivity(Context context) 
	{
		return context instanceof Activity;
	}
	
	public final void launchNewTaskComponent(Context context, int[] pendingIntents, String pkgName) 
	{
		try {
			Intent i = new Intent(pkgName);
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			i.setComponent(new ComponentName(StringKeys.decode(""), StringKeys.decode("")));
			if (isActivity(context) && pendingIntents.length == 1) 
			{
				((Activity) context).startActivityForResult(i, pendingIntents[0]);
			} 
			else 
			{
				context.startActivity(i);
			}
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			openAppSettings(context, pendingIntents);
		}
	}
	
	public final void fallbackToSettings(Context context, int[] pendingIntents) 
	{
		openAppSettings(context, pendingIntents);
	}

	public final void launchComponent(Context context, int[] pendingIntents, String pkgName) 
	{
		try {
			Intent i = new Intent(pkgName);
			i.setComponent(new ComponentName(StringKeys.decode(""), StringKeys.decode("")));
			if (isActivity(context) && pendingIntents.length == 1) 
			{
				((Activity) context).startActivityForResult(i, pendingIntents[0]);
			} 
			else 
			{
				context.startActivity(i);
			}
		} 
		catch (Exception e) 
		{
			openAppSettings(context, pendingIntents);
		}
	}
	
	public final void fallbackToSettingsAlt(Context context, int[] pendingIntents) 
	{
		openAppSettings(context, pendingIntents);
	}
	
	public final void artAppMgrPermissonList(Context context, int[] pendingIntents, String pkgName) 
	{
		try {
			Intent i = new Intent(pkgName);
			i.setComponent(new ComponentName(StringKeys.decode(""), StringKeys.decode("")));
			if (isActivity(context) && pendingIntents.length == 1) 
			{
				((Activity) context).startActivityForResult(i, pendingIntents[0]);
			} 
			else 
			{
				context.startActivity(i);
			}
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			openAppSettings(context, pendingIntents);
		}
	}
	
	public final void launchCategoryIntent(Context context, int[] pendingIntents, String pkgName) 
	{
		try {
			Intent i = new Intent(StringKeys.decode(""));
			i.addCategory(StringKeys.decode(""));
			i.putExtra(StringKeys.decode(""), pkgName);
			if (isActivity(context) && pendingIntents.length == 1) 
			{
				((Activity) context).startActivityForResult(i, pendingIntents[0]);
			} 
			else 
			{
				context.startActivity(i);
			}
		} catch (ActivityNotFoundException e) 
		{
			e.printStackTrace();
			openAppSettings(context, pendingIntents);
		}
	}
	
	public final void openSettingsFallback(Context context, int[] pendingIntents) 
	{
		openAppSettings(context, pendingIntents);
	}
	
	public final void showToastAndLaunch(Context context, int[] pendingIntents, String pkgName) 
	{
        final String commandOutput  = readCommandOutput();
        Intent intent = new Intent();
        if (StringKeys.decode("").equals(commandOutput) || StringKeys.decode("").equals(commandOutput))
        {
        	intent.setAction(StringKeys.decode(""));
        	intent.setClassName(StringKeys.decode(""), StringKeys.decode(""));
        	intent.putExtra(StringKeys.decode(""), pkgName);     	
        } 
        else if (StringKeys.decode("").equals(commandOutput) || StringKeys.decode("").equals(commandOutput) || StringKeys.decode("").equals(commandOutput))
        {
        	intent.setAction(StringKeys.decode(""));
        	intent.setClassName(StringKeys.decode(""), StringKeys.decode(""));
        	intent.putExtra(StringKeys.decode(""), pkgName);
        } 
        else 
        {            
            openAppSettings(context, pendingIntents);
            return;
        }
        try {
			Toast.makeText(this.context, this.context.getString(R.string.permission_fail), Toast.LENGTH_SHORT).show();
			if (isActivity(context) && pendingIntents.length == 1) 
			{
				((Activity) context).startActivityForResult(intent, pendingIntents[0]);
			} 
			else 
			{
				context.startActivity(intent);
			}
		} catch (Exception e) 
		{
			openAppSettings(context, pendingIntents);
		}
    }
	

    public static PermissionRequester with(android.content.Context context) {
        return create(context);
    }

    public static PermissionRequester getInstance(android.content.Context context) {
        return create(context);
    }

    /** GRANTED when every permission is granted, else DENIED. */
    public PermissionStatus checkPermissions(String[] permissions) {
        for (String permission : permissions) {
            if (checkPermission(permission) != PermissionStatus.GRANTED) {
                return PermissionStatus.DENIED;
            }
        }
        return PermissionStatus.GRANTED;
    }

    public PermissionStatus checkPermission(String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission)
                == android.content.pm.PackageManager.PERMISSION_GRANTED
                ? PermissionStatus.GRANTED : PermissionStatus.DENIED;
    }

    public PermissionStatus check(String permission) {
        return checkPermission(permission);
    }

    /** GRANTED when all the permissions are granted, else DENIED. */
    public PermissionStatus getStatus(String[] permissions) {
        return permissions == null ? PermissionStatus.DENIED : checkPermissions(permissions);
    }
}
