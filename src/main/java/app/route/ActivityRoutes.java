package app.route;

import android.app.Activity;

import com.bramerel.edit.free.template.RecommendPlayListActivity;
import com.bramerel.edit.free.wallpaper.WallPaperActivity;
import com.brilaria.lazyprofit.activity.VipBuyActivity;

import java.util.Map;

import snow.HostActivity;
import snow.SharedRouteActivity;
import snow.ContainerActivity;
import snow.MultiEntryActivity;
import snow.PanelActivity;
import snow.ScreenActivity;
import snow.PageActivity;
import snow.ViewerActivity;
import snow.BrowserActivity;
import snow.ContentActivity;
import snow.FrameActivity;
import snow.StageActivity;

import app.ads.util.StringKeys;
import app.core.startup.main.ActivityNavigator;

import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

public final class ActivityRoutes {
   public static final Map<String, Class<? extends Activity>> ROUTES;

   static {
      StringKeys.get("");
      StringKeys.get("");
      StringKeys.get("");
      StringKeys.get("");
      StringKeys.get("");
      StringKeys.get("");
      StringKeys.get("");
      StringKeys.get("");
      ROUTES = buildMap();
   }

   public static final Map getRoutes() {
      return ROUTES;
   }

   public static final Map<String, Class<? extends Activity>> buildMap() {
      Map map = MapsKt.mutableMapOf(TuplesKt.to(StringKeys.get(""), ActivityNavigator.INSTANCE.getCameraClass()), TuplesKt.to(StringKeys.get(""), HostActivity.class), TuplesKt.to(StringKeys.get(""), FrameActivity.class), TuplesKt.to(StringKeys.get(""), SharedRouteActivity.class), TuplesKt.to(StringKeys.get(""), ActivityNavigator.INSTANCE.getCameraClass()), TuplesKt.to(StringKeys.get(""), ActivityNavigator.INSTANCE.getCameraClass()), TuplesKt.to(StringKeys.get(""), ActivityNavigator.INSTANCE.getCameraClass()), TuplesKt.to(StringKeys.get(""), ScreenActivity.class), TuplesKt.to(StringKeys.get(""), PageActivity.class), TuplesKt.to(StringKeys.get(""), SharedRouteActivity.class), TuplesKt.to(StringKeys.get(""), SharedRouteActivity.class), TuplesKt.to(StringKeys.get(""), ActivityNavigator.INSTANCE.getCameraClass()), TuplesKt.to(StringKeys.get(""), ViewerActivity.class), TuplesKt.to(StringKeys.get(""), ContainerActivity.class), TuplesKt.to(StringKeys.get(""), MultiEntryActivity.class), TuplesKt.to(StringKeys.get(""), MultiEntryActivity.class), TuplesKt.to(StringKeys.get(""), MultiEntryActivity.class), TuplesKt.to(StringKeys.get(""), BrowserActivity.class), TuplesKt.to(StringKeys.get(""), StageActivity.class), TuplesKt.to(StringKeys.get(""), PanelActivity.class), TuplesKt.to(StringKeys.get(""), SharedRouteActivity.class), TuplesKt.to(StringKeys.get(""), RecommendPlayListActivity.class), TuplesKt.to(StringKeys.get(""), WallPaperActivity.class), TuplesKt.to(StringKeys.get(""), ContentActivity.class));
      map.put(StringKeys.get(""), VipBuyActivity.class);
      return map;
   }
}
