package app.install.referrer;

public interface ReferrerInfo {
	
	
	public int getInstallBeginTime();
	
	public int getReferrerClickTime();
	
	public String getInstallReferrer();
	
	public int getInstallVersion();
	
	public boolean isInstantApp();

}
