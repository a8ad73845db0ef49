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

import lib.collections.Maps;
import lib.Pairs;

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
      Map map = Maps.newMap(Pairs.of(StringKeys.get(""), ActivityNavigator.INSTANCE.getActivityClass()), Pairs.of(StringKeys.get(""), HostActivity.class), Pairs.of(StringKeys.get(""), FrameActivity.class), Pairs.of(StringKeys.get(""), SharedRouteActivity.class), Pairs.of(StringKeys.get(""), ActivityNavigator.INSTANCE.getActivityClass()), Pairs.of(StringKeys.get(""), ActivityNavigator.INSTANCE.getActivityClass()), Pairs.of(StringKeys.get(""), ActivityNavigator.INSTANCE.getActivityClass()), Pairs.of(StringKeys.get(""), ScreenActivity.class), Pairs.of(StringKeys.get(""), PageActivity.class), Pairs.of(StringKeys.get(""), SharedRouteActivity.class), Pairs.of(StringKeys.get(""), SharedRouteActivity.class), Pairs.of(StringKeys.get(""), ActivityNavigator.INSTANCE.getActivityClass()), Pairs.of(StringKeys.get(""), ViewerActivity.class), Pairs.of(StringKeys.get(""), ContainerActivity.class), Pairs.of(StringKeys.get(""), MultiEntryActivity.class), Pairs.of(StringKeys.get(""), MultiEntryActivity.class), Pairs.of(StringKeys.get(""), MultiEntryActivity.class), Pairs.of(StringKeys.get(""), BrowserActivity.class), Pairs.of(StringKeys.get(""), StageActivity.class), Pairs.of(StringKeys.get(""), PanelActivity.class), Pairs.of(StringKeys.get(""), SharedRouteActivity.class), Pairs.of(StringKeys.get(""), RecommendPlayListActivity.class), Pairs.of(StringKeys.get(""), WallPaperActivity.class), Pairs.of(StringKeys.get(""), ContentActivity.class));
      map.put(StringKeys.get(""), VipBuyActivity.class);
      return map;
   }
}
