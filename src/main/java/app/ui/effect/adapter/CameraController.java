/*
 * Creates the camera option modules, orders them and wires each one to the current configuration.
 * The option list and single pages exist only when CameraHelper reports the feature or a front
 * camera; the shoot, extended and scene menus always exist. Every module is bound to one shared
 * binder that hands the config field to its onCarouselChanged, so later setConfig calls change
 * what callbacks receive. Methods that change selection, enabling or items end by asking the
 * fragment to redraw through onItemsChanged.
 */
package app.ui.effect.adapter;

import android.hardware.Camera;

import java.util.ArrayList;
import java.util.List;

import app.common.util.helper.CameraMenuVisibility;
import app.cache.image.CameraHelper;
import app.carousel.listener.CarouselListener;
import app.camera.option.menu.ExtendedOptionListPage;
import app.camera.option.menu.OptionListPage;
import app.camera.option.menu.SceneModeMenu;
import app.camera.option.menu.ShootMenu;
import app.camera.option.menu.SingleOptionPage;
import app.carousel.AppConfig;
import app.carousel.CarouselControl;

/**
 * 相机逻辑控制器：管理多个模块的创建、绑定、启用与选中状态。
 *
 * 职责：
 * - 创建并持有各个模块（拍摄菜单、单项页、选项页、扩展选项页、场景选择等）
 * - 通过绑定回调将当前配置分发给各模块
 * - 根据 CameraMenuVisibility 状态与设备能力，决定模块的创建与顺序
 */
public class CameraController {

    // 核心依赖
    public CameraFragment fragment;
    public AppConfig config;
    /**
     * The lambda reads config when it runs, not when it is created; at construction config is
     * still null.
     */
    public ConfigBinder binder = listener -> listener.onCarouselChanged(config);

    // 模块集合
    public List<CarouselControl> modules;
    public CarouselControl shootMenu;
    public SingleOptionPage singlePage;
    public OptionListPage optionListPage;
    public ExtendedOptionListPage extendedPage;
    public SceneModeMenu sceneMenu;

    public CameraController(CameraFragment fragment) {
        this.fragment = fragment;
        modules = new ArrayList<>();

        shootMenu = new ShootMenu(fragment);

        if (CameraHelper.hasFeature()) {
            optionListPage = new OptionListPage(fragment);
        }

        extendedPage = new ExtendedOptionListPage(fragment);
        sceneMenu = new SceneModeMenu(fragment);

        // Front camera presence decides both whether singlePage exists and whether it is added to
        // modules.
        boolean hasCamera = CameraHelper.hasFrontCamera(new Camera.CameraInfo());
        if (hasCamera) {
            singlePage = new SingleOptionPage(fragment);
        }

        modules.add(shootMenu);

        // 根据 CameraMenuVisibility 的可见性状态调整模块顺序
        if (CameraMenuVisibility.isVisible(CameraMenuVisibility.MenuItem.DEFAULT)) {
            if (hasCamera) {
                modules.add(singlePage);
            }

            modules.add(extendedPage);

            if (CameraHelper.hasFeature()) {
                modules.add(optionListPage);
            }

            modules.add(sceneMenu);
        } else {
            if (CameraHelper.hasFeature()) {
                modules.add(optionListPage);
            }

            modules.add(sceneMenu);
            modules.add(extendedPage);

            if (hasCamera) {
                modules.add(singlePage);
            }
        }

        for (int i = 0; i < modules.size(); i++) {
            modules.get(i).bind(binder);
        }
    }

    public void setConfig(AppConfig config) {
        this.config = config;
    }

    public List<CarouselControl> getModules() {
        return modules;
    }

    public CarouselControl getOptionListPage() {
        // Yields null when the device lacks the feature, so callers must check.
        return null != optionListPage ? optionListPage : null;
    }

    public void setEnabled(boolean enabled) {
        for (CarouselControl module : modules) {
            module.setEnabled(enabled);
        }
        fragment.onItemsChanged();
    }

    /**
     * Selects both the option list and the extended page; showExtended instead deselects the
     * option list.
     */
    public void show() {
        if (null != optionListPage) {
            optionListPage.setSelected(true);
        }

        if (null != extendedPage) {
            extendedPage.setSelected(true);
        }
        fragment.onItemsChanged();
    }

    public CarouselControl getSinglePage() {
        return singlePage;
    }

    public void reload() {
        if (optionListPage != null) {
            optionListPage.loadItems();
        }
        fragment.onItemsChanged();
    }

    public void showExtended() {
        if (null != optionListPage) {
            optionListPage.setSelected(false);
        }

        if (null != extendedPage) {
            extendedPage.setSelected(true);
        }
        fragment.onItemsChanged();
    }

    /**
     * Returns -1 when there is no option list page, otherwise that page's current index.
     */
    public int getSelectedIndex() {
        return null != optionListPage ? optionListPage.getIndex() : -1;
    }

    // 模块绑定回调：向 CarouselListener 传递当前配置
    public interface ConfigBinder {
        void accept(CarouselListener listener);
    }
}
