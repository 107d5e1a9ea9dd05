/*
 * Hosts the app's three bottom-tab pages in a ViewPager2 with swiping turned off, and runs the
 * app-wide start-up work the main screen needs. init creates the view models and fragments,
 * registers the LiveEventBus and RxBus observers, and starts a background task that migrates data
 * and registers for Aria download callbacks. Last, it asks the presenter to check for updates. The
 * result comes back through updateInfo, which shows an update dialog or goes straight to
 * checkInterrupt; that method reads the stored sleep record to decide whether to offer a guide
 * page and a resume-sleep popup. NavBottom clicks go through setCurrentItem, which animates the
 * bar colour from lastTabBottomColor and limits repeated taps on a tab with mTabLastRefreshTime.
 */
package com.fendato.hxsm.view;

import android.Manifest;
import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.SparseLongArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.fendato.hxsm.App;
import com.fendato.hxsm.R;
import com.fendato.hxsm.base.dialog.CustomDialog;
import com.fendato.hxsm.base.vm.GetCacheInfoVm;
import com.fendato.hxsm.base.vm.MainReportVm;
import com.fendato.hxsm.base.vm.MainVm;
import com.fendato.hxsm.common.ApplicationObserver;
import com.fendato.hxsm.common.music_manage.MusicPlayManager;
import com.fendato.hxsm.databinding.FragmentOptimizationGuideBinding;
import com.fendato.hxsm.exoplayer.PlayerManager;
import com.fendato.hxsm.exoplayer.PunchMusic;
import com.fendato.hxsm.exoplayer.SongInfo;
import com.fendato.hxsm.exoplayer.manager.MusicPlayStage;
import com.fendato.hxsm.listener.DownMusicListener;
import com.fendato.hxsm.model.bean.EntreSleepPageBean;
import com.fendato.hxsm.model.bean.ExpandMusicProperties;
import com.fendato.hxsm.model.bean.MainRecommendVideoBean;
import com.fendato.hxsm.model.bean.MusicItemBean;
import com.fendato.hxsm.model.bean.UserInfo;
import com.fendato.hxsm.model.entity.sleep.UpdateInfo;
import com.fendato.hxsm.model.entity.sleep_upload.SleepAllInfo;
import com.fendato.hxsm.model.entity.sleep_upload.SleepUpload;
import com.fendato.hxsm.model.event.AudioHandlerEvent;
import com.fendato.hxsm.model.event.SleepingEndEvent;
import com.fendato.hxsm.presenter.MainPresenter;
import com.fendato.hxsm.utils.AudioHandler;
import com.fendato.hxsm.utils.CommonUtils;
import com.fendato.hxsm.utils.DensityUtils;
import com.fendato.hxsm.utils.FlagStore;
import com.fendato.hxsm.utils.JsonUtils;
import com.fendato.hxsm.utils.LocationUtils;
import com.fendato.hxsm.utils.SleepNavigator;
import com.fendato.hxsm.utils.SystemUtils;
import com.fendato.hxsm.utils.ToastHelper;
import com.fendato.hxsm.utils.UserUtils;
import com.fendato.hxsm.utils.dialog.DialogUtils;
import com.fendato.hxsm.utils.miui.MiuiUtils;
import com.fendato.hxsm.utils.mmkv.MMKVConstant;
import com.fendato.hxsm.utils.mmkv.MMKVUtils;
import com.fendato.hxsm.view.customizedscheme.CustomizedSchemeV3Activity;
import com.fendato.hxsm.view.interfaces.MainView;
import com.fendato.hxsm.view.main.main_sleep.MainFragment;
import com.fendato.hxsm.view.main.mine.MineFragment;
import com.fendato.hxsm.view.main.report.ReportFragment;
import com.fendato.hxsm.widget.anim.SimpleAnimatorListener;
import com.fendato.hxsm.widget.dialog.CenterUsuallyPopup;
import com.fendato.hxsm.widget.dialog.CommonEvaluationDialog;
import com.fendato.hxsm.widget.dialog.SleepShortTimeTipFragment;
import com.fendato.hxsm.widget.dialog.UpdateDialog;
import com.fendato.hxsm.widget.navbottom.NavBottom;
import com.calmeto.base.BaseActivity;
import com.calmeto.rxbus.RxBus;
import com.calmeto.rxbus.RxBusCallback;
import com.calmeto.utils.DateUtils;
import com.calmeto.utils.LogUtils;
import com.hjq.permissions.XXPermissions;
import com.igexin.sdk.PushManager;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.util.XPopupUtils;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import app.analytics.SleepEventReporter;
import aspect.ClickAspect;
import eventbus.EventBusHelper;
import com.lxj.xpopup.interfaces.SimpleCallback;
import route.WebLauncher;
import session.SessionHelper;
import startup.StartupHelper;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import me.jessyan.autosize.AutoSizeCompat;

/**
 * 底部导航主界面
 */
@Route(path = "/hx/index")
public class MainActivity extends BaseActivity<MainView, MainPresenter> implements MainView, DownMusicListener {
    @BindView(R.id.view_pager2)
    ViewPager2 viewPager2;
    /**
     * Read once in the constructor from MMKVConstant and exposed publicly; it is not refreshed if
     * the stored device id changes later.
     */
    public String deviceId;
    /**
     * Holds the prebuilt tab fragments. Their order sets the tab positions (0 sleep, 1 report, 2
     * mine), which the adapter, setCurrentItem and onNewIntent's "mine" case (last index) all
     * depend on.
     */
    private ArrayList<Fragment> fragments = new ArrayList();
    private ArrayList<MainRecommendVideoBean> mainRecommendVideoBeans = new ArrayList<>();
    /**
     * Created in init; onDestroy clears every queued callback and message so none runs after the
     * activity is gone.
     */
    private CommonHandler commonHandler;
    private MainFragment mainSleepFragmentV2;
    private ReportFragment reportFragment;
    private MineFragment mineFragment;
    /**
     * Static, so it outlives and is shared by activity instances. Each init replaces it, onDestroy
     * stops it, and the AudioHandlerEvent subscriber stops it when it is playing.
     */
    public static AudioHandler audioHandler;
    /**
     * Time of the back press that last showed the exit toast. It starts at 0, so the first press
     * is always more than 2000 ms later and only shows the toast.
     */
    private long firstClick;
    /**
     * Built lazily by showInterruptDialog on its first call and reused on every later call, so its
     * texts and listeners are set only once.
     */
    private CenterUsuallyPopup centerPopupView;
    private GetCacheInfoVm mViewModel;
    private MainReportVm reportVm;
    private MainVm mainVm;
    private BasePopupView popupView;
    /**
     * LiveEventBus key; the observer in observe() shows the battery-settings prompt at most once
     * per install.
     */
    public static final String KEEP_ALIVE = "keep_alive";
    private UpdateDialog updatePopupView;
    /**
     * LiveEventBus key whose Integer payload is a tab index; the observer first finishes the
     * activities above this one, then selects that tab.
     */
    public static String MAIN_SELECT_TAB = "main_select_tab";
    public static String HIDE_BG_LOGO = "HIDE_BG_LOGO";

    @BindView(R.id.container)
    ViewGroup container;
    NavBottom navView;

    /**
     * Colour the next bar animation starts from. Both fields start at the same colour, so a call
     * to initBottomColor with that colour and isFirst false returns without animating.
     */
    private int lastTabBottomColor = ColorUtils.getColor(R.color.color_081621);
    private int curTabBottomColor = ColorUtils.getColor(R.color.color_081621);
    ViewGroup navViewGroup;

    public static String SLEEP_GUIDE_SHOW_APP_STORE_DIALOG = "sleep_guide_show_app_store_dialog";
    public static String START_LOAD_VIDEO_PAGE = "start_load_video_page";

    public static String PUNCH_MUSIC = "punch_music";

    /**
     * Last refresh time per tab position. A position with no entry reads as 0, so the first repeat
     * tap on any tab always passes the 500 ms check.
     */
    private SparseLongArray mTabLastRefreshTime = new SparseLongArray();

    public static String RESULT_JUMP = "result_jump";

    /**
     * Set the first time checkInterrupt runs. Later automatic checks (directly false) then return
     * at once, so the stored record is evaluated once per activity instance.
     */
    private boolean isShowSleepInterrupt;

    private String currentDayTime;

    /**
     * Runs before onCreate, so both values reflect MMKV storage at the moment the activity object
     * is created.
     */
    public MainActivity() {
        deviceId = MMKVConstant.Companion.getInstance().getDeviceId();
        currentDayTime = MMKVUtils.INSTANCE.getString("current_day_time");
    }

    /**
     * Iterated directly by dispatchTouchEvent. A listener that registers or unregisters from
     * inside onTouchEvent modifies the list during the for-each loop and makes Java throw
     * ConcurrentModificationException.
     */
    private ArrayList<MyTouchListener> myTouchListeners = new ArrayList<MyTouchListener>();

    public interface MyTouchListener {
        public void onTouchEvent(MotionEvent event);
    }

    /**
     * 提供给 Fragment 通过getActivity()方法来注册自己的触摸事件处理方法
     *
     * @param listener
     */
    public void registerMyTouchListener(MyTouchListener listener) {
        // No duplicate check: a listener added twice gets each event twice, and one unRegister
        // call removes only its first occurrence.
        myTouchListeners.add(listener);
    }

    public void unRegisterMyTouchListener(MyTouchListener listener) {
        myTouchListeners.remove(listener);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Listeners see every event before normal dispatch, including events a child view later
        // consumes. They cannot consume an event, because the return value always comes from
        // super.
        for (MyTouchListener listener : myTouchListeners) {
            listener.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Lists only the direct entries of path and keeps plain files whose name ends in "shp". For
     * example, entries "a.shp", "notes.txt" and a subfolder "b.shp" give ["a.shp"]. A file named
     * "xshp" would also match, since no dot is required.
     */
    public ArrayList<String> getAllDataFileName(String path) {
        LogUtils.d("StarrySky=" + path);
        File f = new File(path);
        File[] file = f.listFiles();
        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < file.length; i++) {
            if (file[i].isFile()) {
                System.out.println("文     件：" + file[i].getName());
                String name = file[i].getName();
                if (name.endsWith("shp")) {
                    strings.add(name);
                }
            }
        }
        return strings;
    }


    @Override
    protected int getLayoutId() {
        // Window.requestFeature only works before the content view is added, so this call counts
        // on getLayoutId being asked for before the layout is set.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        return R.layout.activity_bottom_bar;
    }

    /**
     * 用户状态变化监听事件
     */
    private void userStatusObserver() {
        // All four account events end in the same USER_STATUS_UPDATE broadcast. Each observer is
        // bound to this activity's lifecycle, so it stops when the activity is destroyed.
        LiveEventBus.get("USER_LOGOUT", Boolean.class).observe(this, aVoid -> {
                    LiveEventBus.get("USER_STATUS_UPDATE").post(true);
                }
        );
        LiveEventBus.get("USER_UN_REGISTER", Boolean.class).observe(this, aVoid -> {
                    LiveEventBus.get("USER_STATUS_UPDATE").post(true);
                }
        );
        LiveEventBus.get("LOGIN_SUCCESS", UserInfo.class).observe(this,
                result -> {
                    // Clears the session helper, shows the toast, broadcasts the status change,
                    // and then sets the user id on mViewModel. This needs mViewModel to be
                    // assigned, which init does before calling observe().
                    SessionHelper.getInstance().clear();
                    ToastHelper.showLegacyTextToast(this, "登录成功");
                    LiveEventBus.get("USER_STATUS_UPDATE").post(true);
                    mViewModel.setBytedanceUserId();
                }
        );
        LiveEventBus.get("open_vip_success").observe(this,
                result -> {
                    // Buying a VIP membership also sets the app-level isAgreed flag before the
                    // status broadcast.
                    App.getInstance().isAgreed = true;
                    LiveEventBus.get("USER_STATUS_UPDATE").post(true);
                }
        );
    }

    @Override
    public Resources getResources() {
        // AutoSize adjusts the global density from the main thread only. Off the main thread the
        // adjustment is posted, and the resources returned now have not been adjusted yet.
        if (ThreadUtils.isMainThread()) {
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
        } else {
            ThreadUtils.runOnUiThread(() ->
                    AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources()));
        }
        return super.getResources();
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    /**
     * Returns the fragment instances already held in fragments instead of creating new ones, so
     * page count and page order follow that list.
     */
    public class MainViewPage2Adapter extends FragmentStateAdapter {
        public MainViewPage2Adapter(@NonNull Fragment fragment) {
            super(fragment);
        }

        public MainViewPage2Adapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        public MainViewPage2Adapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Registration and player set-up come first so the observers and players exist before any
        // of the views or view models below use them.
        EventBusHelper.register(this);
        EventBusHelper.registerLifecycle(this);
        PlayerManager.initialize();
        GSYVideoType.setShowType(4);

        SleepEventReporter sleepEventReporter = SleepEventReporter.INSTANCE;
        sleepEventReporter.reportUserProperties();
        // The MMKV flag write, the date migration and the Aria registration run on a cached worker
        // thread. onSuccess is delivered on the main thread, which is still busy running init, so
        // reportVm is assigned before uploadReportCache reads it.
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<Object>() {

            @Override
            public Object doInBackground() throws Throwable {

                MMKVUtils mmkvUtils = MMKVUtils.INSTANCE;
                Boolean isFirstEnter = mmkvUtils.getBoolean("first_enter_main_activity", true);

                // A missing value reads as true through the default, so the first run stores false
                // and later runs skip the write.
                if ((isFirstEnter == null || isFirstEnter)) {
                    mmkvUtils.put("first_enter_main_activity", false);
                }

                SystemUtils.migrateSleepDates();

                // Registering this activity with Aria is what routes finished downloads to
                // onTaskComplete.
                Aria.download(MainActivity.this).register();//注册
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                uploadReportCache();
            }
        });
        // Reports whether the "Default" notification channel is enabled, as the value "是" or "否",
        // in an analytics event sent on every init.
        boolean isNotificationEnabled = SystemUtils.INSTANCE.isNotificationChannelEnabled("Default");

        Map<String, Object> params = new HashMap<>();
        params.put("notification", isNotificationEnabled ? "是" : "否");
        sleepEventReporter.trackEventWithParams("notification_permission_success1", params);

        // The cast requires the NavBottom view to be a ViewGroup; it is made visible and set up
        // for its tab test before any tab colours are applied.
        navView = findViewById(R.id.bottom_view_v3);
        navViewGroup = (ViewGroup) navView;
        navViewGroup.setVisibility(View.VISIBLE);
        navView.initTabAbTest();
        // All three view models are scoped to this activity through ViewModelProvider(this), so
        // they survive configuration changes and are shared with anything else that uses the same
        // owner.
        mViewModel = new ViewModelProvider(this).get(GetCacheInfoVm.class);
        mViewModel.cacheInit();
        mViewModel.updateUserInfo();
        mViewModel.uploadMusicListenTime();
        reportVm = new ViewModelProvider(this).get(MainReportVm.class);
        mainVm = new ViewModelProvider(this).get(MainVm.class);
        mainSleepFragmentV2 = new MainFragment();
        reportFragment = new ReportFragment();
        mineFragment = new MineFragment();
        // Swiping is off, so pages change only through setCurrentItem or NavBottom clicks.
        viewPager2.setUserInputEnabled(false);
        // The order these fragments are added in fixes their positions: 0, 1, 2.
        fragments.add(mainSleepFragmentV2);
        fragments.add(reportFragment);
        fragments.add(mineFragment);
        viewPager2.setAdapter(new MainViewPage2Adapter(this));
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Leaving the sleep tab (position 0) pauses any music that is still preparing, so
                // it does not start while another tab is showing.
                if (position != 0) {
                    MusicPlayManager.INSTANCE.pauseIfPreparing();
                }
            }
        });
        // observe() must run after reportVm and mViewModel are assigned, because its observers
        // call them.
        observe();
        subscribeEvent();
        audioHandler = new AudioHandler(this);
        // A finished clip posts AudioHandlerEvent, which the subscriber set up in subscribeEvent
        // uses to stop the shared handler.
        audioHandler.setOnCompletionListener(mp -> {
            RxBus.getDefault().post(new AudioHandlerEvent());
        });
        PushManager.getInstance().initialize(this);//注册个推 收取通知

        CommonUtils.initScreenSize(getViewContext());
        commonHandler = new CommonHandler(this);
        musicListener();
        DensityUtils.initDensity();
        // The presenter's answer arrives in updateInfo, which also starts the interrupted-sleep
        // check.
        presenter.checkUpdate();
        mViewModel.loadMusicPayTestAb();

        // Sets the starting colour directly, with no animation, so the bar and the system
        // navigation bar match lastTabBottomColor.
        navViewGroup.setBackgroundColor(curTabBottomColor);
        getWindow().setNavigationBarColor(curTabBottomColor);
        ApplicationObserver.Companion companion = ApplicationObserver.Companion;
        // Observes on ApplicationObserver's current owner rather than on this activity, and only
        // if one exists. The delayed post below (5000 ms) then sets isFirstLaunch to true once.
        if (companion.getCurrentOwner() != null) {
            LiveEventBus.get(START_LOAD_VIDEO_PAGE).observe(companion.getCurrentOwner(), o -> {
                if (!App.getInstance().isFirstLaunch) {
                    App.getInstance().isFirstLaunch = true;
                }
            });
        }
        LiveEventBus.get(PUNCH_MUSIC).observe(this, o -> {
            mainVm.uploadPunchMusic((PunchMusic) o);
        });
        LiveEventBus.get(START_LOAD_VIDEO_PAGE).postDelay(true, 5000);
        // Every NavBottom tab click goes through setCurrentItem. Returning null satisfies the
        // Kotlin Unit return type.
        navView.setNavPosition(new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer integer) {
                setCurrentItem(integer);
                return null;
            }
        });
        initWeather();
        // Opens the customized scheme page at most once per calendar day, and only when the flag
        // is off and the user is not VIP. A stored date equal to today's yyyy-MM-dd string
        // suppresses it; any other value, including none, launches the page and stores today's
        // date first.
        if (!FlagStore.getInstance().isEnabled() && !UserUtils.isVip()) {
            String date = MMKVUtils.INSTANCE.getString("home_customized_scheme_date");
            String currentDate = DateUtils.formatNow("yyyy-MM-dd");
            if (!TextUtils.equals(currentDate, date)) {
                MMKVUtils.INSTANCE.put("home_customized_scheme_date", currentDate);
                Intent intent = new Intent(this, CustomizedSchemeV3Activity.class);
                intent.putExtra("page_source", "首页");
                startActivity(intent);
            }
        }
        StartupHelper.init();

    }

    /**
     * Clears WEATHER_RESULT when the alarm weather option is off or location is not granted, so an
     * old result is not kept. isGranted with two permissions needs both to be granted.
     */
    private void initWeather() {
        MMKVUtils mmKVUtils = MMKVUtils.INSTANCE;
        boolean openWeather = mmKVUtils.getBoolean("IS_OPEN_ALARM_WEATHER");

        boolean isLocation = XXPermissions.isGranted(this, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);

        if (!openWeather || !isLocation) {
            mmKVUtils.put("WEATHER_RESULT", "");
            return;
        }
        LocationUtils.getInstance().locateAndQueryWeather(new LocationUtils.WeatherCallback() {
            @Override
            public void getWeatherStr(String weatherStr) {
                // The result is written when the callback fires, so WEATHER_RESULT keeps its
                // earlier content until then.
                mmKVUtils.put("WEATHER_RESULT", weatherStr);
            }
        });
    }

    /**
     * 切换到指定底部标签页，并更新导航栏颜色
     *
     * @param position
     */
    private void setCurrentItem(final int position) {
        // Every branch passes the same colour resource, and only position 1 also stores it in
        // curTabBottomColor. With lastTabBottomColor already at that colour, initBottomColor
        // returns without animating.
        if (position == 0) {
            initBottomColor(ColorUtils.getColor(R.color.color_081621), false);
        } else if (position == 1) {
            curTabBottomColor = ColorUtils.getColor(R.color.color_081621);
            initBottomColor(curTabBottomColor, false);
        } else {
            initBottomColor(ColorUtils.getColor(R.color.color_081621), false);
        }
        // The first tab click after launch, while the remix popup has not been marked as opened,
        // closes the bottom remix guide and saves the flag so this happens only once.
        if (!App.isFirstOpenRemixPop()) {
            LiveEventBus.get("close_bottom_guide_remix").post(new Object());
            com.fendato.hxsm.utils.mmkv.MMKVConstant.Companion.getInstance().setFirstOpenRemixPop(true);
        }
        // Example: the current tab 1 is tapped at t=1000 with no earlier entry, so it refreshes
        // and stores 1000; a tap at t=1300 is only 300 ms later and is ignored. The size check
        // keeps a bad position from reading past the list.
        if (viewPager2.getCurrentItem() == position) {
            // 处理重复点击
            long nowMills = System.currentTimeMillis();
            if (nowMills - mTabLastRefreshTime.get(position) > 500) {
                mTabLastRefreshTime.put(position, nowMills);
                if (fragments.size() > position)
                    LiveEventBus.get("main_tab_refresh").post(fragments.get(position).getClass().getName());
            }
        } else {
            // Passing false jumps to the page with no scroll animation.
            viewPager2.setCurrentItem(position, false);
        }
    }

    /**
     * Returns early when the colour equals the last one or is 0, unless isFirst is true.
     * ArgbEvaluator blends each channel over 400 ms. lastTabBottomColor is updated at once, so a
     * quick second switch starts from the new target, not from the colour on screen.
     */
    private void initBottomColor(int color, boolean isFirst) {
        if ((lastTabBottomColor == color || color == 0) && !isFirst) {
            return;
        }
        View view = (View) navViewGroup;
        ValueAnimator valueAnimator = ValueAnimator.ofInt(lastTabBottomColor, color);
        valueAnimator.setInterpolator(new LinearInterpolator());
        // 估值器
        valueAnimator.setEvaluator(new ArgbEvaluator());
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(
                animation -> {
                    view.setBackgroundColor((int) animation.getAnimatedValue());
                    getWindow().setNavigationBarColor((int) animation.getAnimatedValue());
                });
        valueAnimator.start();
        lastTabBottomColor = color;
    }

    /**
     * The agree button resumes sleep with an EntreSleepPageBean of type 1. Cancel calls
     * reportVm.report(), whose submit result, watched in observe(), refreshes the report and
     * switches to tab 1.
     */
    private void showInterruptDialog() {
        SleepEventReporter.INSTANCE.trackRecoverSleepPopView();
        if (centerPopupView == null) {
            centerPopupView = new CenterUsuallyPopup(getViewContext());
            centerPopupView.setTitle("恢复上次睡觉？");
            centerPopupView.setContent("监测到上次睡觉记录异常中断，是否\n恢复睡眠并保持记录？");
            centerPopupView.setAgree("恢复睡觉");
            centerPopupView.setCancel("结束");
            centerPopupView.setAgreeListener(view -> {
                ClickAspect.trackViewOnClick(view);
                SleepEventReporter.INSTANCE.trackRecoverSleepPopClick();
                EntreSleepPageBean entreSleepPageBean = new EntreSleepPageBean();
                entreSleepPageBean.setType(1);
                SleepNavigator.INSTANCE.startSleepWithStartTip(MainActivity.this, entreSleepPageBean, true);
            });
            centerPopupView.setCancelListener(view -> {
                ClickAspect.trackViewOnClick(view);
                SleepEventReporter.INSTANCE.trackRecoverSleepPopFinish();
                reportVm.report();
            });
        }
        // Each call builds a new XPopup wrapper around the same reused centerPopupView instance.
        new XPopup.Builder(getViewContext())
                .k0(getWindow().getNavigationBarColor())
                .i0((int) (XPopupUtils.B(getViewContext()) * .9f))
                .Z(true)
                .N(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                    }
                }).asCustom(centerPopupView)
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 退出程序
     */
    public void onAppExit() {
        // Example: a press at t=5000 shows the toast and stores 5000; a second press before t=7000
        // tracks the logout and ends the whole process with System.exit; a press after that only
        // shows the toast again.
        if (System.currentTimeMillis() - firstClick > 2000L) {
            firstClick = System.currentTimeMillis();
            ToastHelper.showLegacyTextToast(this, "再按一次返回键退出");
        } else {
            SleepEventReporter.INSTANCE.trackLogout();
            System.exit(0); // 常规java、c#的标准退出法，返回值为0代表正常退出
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // audioHandler is static, so stopping it here also stops playback another instance may
        // have started. Removing the handler's callbacks keeps queued work from running after
        // destroy.
        if (audioHandler != null) {
            audioHandler.stop();
        }

        if (commonHandler != null) {
            commonHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed by the exit flow. Every other key returns false without calling
        // super, so the base activity never handles it.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                onAppExit();
                return true;
            case KeyEvent.KEYCODE_MENU:
                break;
        }
        return false;
    }

    /**
     * "report" selects tab 1 after a 500 ms delay, "helpSleep" selects tab 1 at once, "mine"
     * selects the last index (2 with three fragments), and other values are ignored.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String to = intent.getStringExtra("to");
        if (to != null) {
            int l = fragments.size();
            switch (to) {
                case "report":
                    navViewGroup.postDelayed(() -> {
                        navView.clickPosition(1);
                    }, 500);

                    break;
                case "sleep":
                    navView.clickPosition(0);
                    break;
                case "helpSleep":
                    navView.clickPosition(1);
                    break;
                case "mine":
                    navView.clickPosition(l - 1);
                    break;
                default:
            }
        }
        // parseBoolean accepts "true" in any letter case; null or any other string gives false.
        // Only true forces the resume popup, skipping the once-per-instance guard.
        boolean sleepInterrupt = Boolean.parseBoolean(intent.getStringExtra("sleep_interrupt"));
        if (sleepInterrupt) {
            checkInterrupt(true);
        }
    }

    @Override
    protected void onResume() {
        // Refreshes the joined punch music on each resume; the null check covers a resume before
        // init has assigned mainVm.
        super.onResume();
        if (mainVm != null) {
            mainVm.getJoinPunchMusic();
        }
        SleepEventReporter.INSTANCE.setCurrentPage("助眠页");
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void musicListener() {
        // Every stage is forwarded as play_status. When the music is playing and the stage has
        // completed, the listened time is reported and the item's playTime is reset to 0. A
        // missing song or info throws inside the try and is only logged.
        LiveEventBus.get("music_play_stage", MusicPlayStage.class).observe(this, stage -> {
            LiveEventBus.get("play_status").post(stage);
            if (MusicPlayManager.INSTANCE.isPlaying(false) && stage.isCompleted()) {
                try {
                    SongInfo songInfo = stage.getSongInfo();
                    Objects.requireNonNull(songInfo);
                    SleepEventReporter.INSTANCE.trackMusicPlayTime((MusicItemBean) songInfo.getMusicOriginInfo());
                    ExpandMusicProperties properties = stage.getSongInfo().getMusicOriginInfo();
                    Objects.requireNonNull(properties);
                    ((MusicItemBean) properties).setPlayTime(0L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            stage.getCurrPlayState();
        });
        // When the close countdown finishes and the player is still playing, the remix is stopped
        // and normal playback resumes.
        LiveEventBus.get("PLAY_MUSIC_CLOSE_COUNT_DOWN_FINISH").observe(this, o -> {
            MusicPlayManager musicPlayManager = MusicPlayManager.INSTANCE;
            if (musicPlayManager.isPlaying(true)) {
                musicPlayManager.stopRemixAndResume();
            }
        });
        try {
            // The progress listener is keyed by this activity's toString(), and each update pushes
            // the position to MusicPlayManager.
            PlayerManager.getInstance().addPlayProgressListener(
                    (position, duration) -> MusicPlayManager.INSTANCE.setProgress(position), toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void observe() {
        // A successful report submission refreshes the report page and switches to tab 1; a failed
        // upload refreshes the page only.
        reportVm.getSubmitResult().observe(this, aVoid -> {
            LiveEventBus.get("get_report").post(true);
            navView.clickPosition(1);
        });
        reportVm.getUploadFailure().observe(this, b -> {
            LiveEventBus.get("get_report").post(true);
        });

        LiveEventBus.get(MAIN_SELECT_TAB, Integer.class).observe(this,
                tab -> {
                    // Finishes the activities above this one (false keeps this one open) before
                    // selecting the requested tab.
                    com.blankj.utilcode.util.ActivityUtils.finishToActivity(this, false);
                    navView.clickPosition(tab);
                }
        );
        // Shows the app store rating dialog with fixed texts whenever this key is posted.
        LiveEventBus.get(SLEEP_GUIDE_SHOW_APP_STORE_DIALOG, Object.class).observe(this,
                b -> {
                    DialogUtils.INSTANCE.showAppStoreRatingDialog(this, CommonEvaluationDialog.SLEEP_GUIDE_LIKE, "感谢您的喜爱", "喜欢幻休睡眠就打五星好评吧，鼓励我们做得更好🧐", "以后再说", "五星好评");
                }
        );
        // Selects the posted tab, then shows the short-sleep tip fragment under the tag
        // "sleep_tip_fragment".
        LiveEventBus.get(RESULT_JUMP, Integer.class).observe(this,
                tab -> {
                    navView.clickPosition(tab);
                    SleepShortTimeTipFragment.Companion.newInstance().show(getSupportFragmentManager(),"sleep_tip_fragment");
                }
        );
        LiveEventBus.get(KEEP_ALIVE, Boolean.class).observe(this, isOn -> {
            // Shown only while the first keep-alive flag is unset. The flag is set right after
            // show(), so closing the prompt without confirming still counts as shown.
            if (!MMKVConstant.Companion.getInstance().getAppFirstKeepAlive()) {
                new XPopup.Builder(this)
                        .asConfirm("温馨提示", "为了您的睡眠报告更加准确,建议进行系统手机权限设置。",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
                                        // MIUI gets its own power-settings screen, and a failure
                                        // to start it is only logged. Other systems open the
                                        // request to ignore battery optimizations for this
                                        // package.
                                        if (MiuiUtils.isMiui()
                                        ) {
                                            try {
                                                Intent intent = new Intent("miui.intent.action.POWER_HIDE_MODE_APP_LIST");
                                                startActivity(intent);

                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }


                                        } else {
                                            @SuppressLint("BatteryLife") Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                                            intent.setData(Uri.parse("package:" + getPackageName()));
                                            startActivity(intent);

                                        }
                                    }
                                })
                        .show();
                com.fendato.hxsm.utils.mmkv.MMKVConstant.Companion.getInstance().setAppFirstKeepAlive(true);
            }

        });
        userStatusObserver();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus change, gained or lost. A limit of 5 is more than the three pages,
        // so every tab fragment stays created once it has been loaded.
        LiveEventBus.get("CLOSE_START_PAGE").post(true);
        viewPager2.setOffscreenPageLimit(5);
    }

    @Override
    public void onTaskComplete(DownloadTask task) {
        // Reads the JSON extend field stored with the download by its entity id, parses it into a
        // MusicItemBean and records it as downloaded. Any failure is only logged.
        DownMusicListener.super.onTaskComplete(task);
        try {
            long id = task.getEntity().getId();
            String json = Aria.download(this).load(id).getExtendField();
            MusicItemBean musicItemBean = JsonUtils.fromJson(json, MusicItemBean.class);
            MMKVConstant.Companion.getInstance().addDownloadedMusic(musicItemBean, task);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void updateInfo(UpdateInfo info) {
        // The stored version is the one the user turned down. A missing record or no need to
        // update goes straight to checkInterrupt; otherwise the dialog shows when nothing is
        // stored or when compareVersion of the new version against the stored one is positive.
        String version = MMKVConstant.Companion.getInstance().getUpdateVersion();
        if (info == null || !info.getNeedUpdate()) {
            checkInterrupt(false);
            return;
        }
        if (TextUtils.isEmpty(version) || DensityUtils.compareVersion(info.getUpdateVersion(), version) > 0) {
            // The dialog and its listeners are created once, so later calls reuse the texts and
            // force setting from the first UpdateInfo.
            if (updatePopupView == null) {
                updatePopupView = new UpdateDialog(this);
                // Force type 2 makes the dialog impossible to cancel and hides its cancel button.
                if (info.getForceUpdate() == 2) {
                    updatePopupView.setIsCancel(false);
                    updatePopupView.setShowCancel(false);
                }
                updatePopupView.setTitle("发现新版本");
                updatePopupView.setContent(info.getBio());
                updatePopupView.setAgree("立即更新");
                updatePopupView.setTopDesc("更新内容：");
                updatePopupView.setCancel("暂不更新");
                updatePopupView.setCancelListener(view -> {
                    ClickAspect.trackViewOnClick(view);
                    // Declining stores this version, so the same version is not offered again on
                    // later launches.
                    MMKVConstant.Companion.getInstance().setUpdateVersion(info.getUpdateVersion());
                });
                updatePopupView.setAgreeListener(view -> {
                    ClickAspect.trackViewOnClick(view);
                    // The download URL is opened with a VIEW intent only when some app can handle
                    // it; otherwise a toast points the user to the app store.
                    Uri uri = Uri.parse(info.getUrl());
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(uri);
                    if (com.blankj.utilcode.util.IntentUtils.isIntentAvailable(intent)) {
                        startActivity(intent);
                    } else {
                        ToastHelper.showToastText(this, "请到应用市场更新最新版");
                    }
                });
            }
            new XPopup.Builder(this)
                    .i0((int) (XPopupUtils.B(this) * .9f))
                    .N(false)
                    .M(false)
                    .H(false)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            super.onDismiss(popupView);
                            // Closing the update dialog, by either button, moves on to the
                            // interrupted-sleep check, so the two dialogs never overlap.
                            checkInterrupt(false);
                        }
                    })
                    .asCustom(updatePopupView)
                    .show();
        } else {
            // 需要检测上次睡觉异常
            checkInterrupt(false);

        }
    }

    /**
     * directly true always shows the resume popup. directly false runs once per instance, and the
     * flag is set before the stored record is read, so even an absent record stops later checks.
     */
    private void checkInterrupt(boolean directly) {
        if (isShowSleepInterrupt && !directly) {
            return;
        }
        isShowSleepInterrupt = true;
        if (directly) {
            showInterruptDialog();
            return;
        }

        MMKVUtils mmkvUtils = MMKVUtils.INSTANCE;
        Boolean sleepInterrupt = mmkvUtils.getBoolean("sleep_sleep_interrupt");
        // Acts only when the interrupt flag is true and the stored upload JSON parses. Otherwise
        // it returns without any dialog.
        if (sleepInterrupt != null && sleepInterrupt) {
            String string = mmkvUtils.getString("sleep_sleep_upload");
            SleepAllInfo sleepAllInfo = JsonUtils.fromJson(string, SleepAllInfo.class);
            if (sleepAllInfo == null) {
                return;
            }
            int sleepTime = sleepAllInfo.getSleepTime();
            int curIntervalTime = sleepAllInfo.getCurIntervalTime();

            // Example: sleepTime 45 and interval 600 show the guide; sleepTime 20 or interval 1500
            // show nothing unless debug_create_report is true. The event reports both values
            // either way.
            boolean less30Min = sleepTime < 30;
            Map<String, Object> eventParam = new HashMap<>();
            eventParam.put("latest_sleep_time", sleepTime);
            eventParam.put("recover_sleep_time", curIntervalTime);
            eventParam.put("less_than_30min", less30Min ? "是" : "否");
            SleepEventReporter.INSTANCE.trackEventWithParams("sleep_interrupt", eventParam);

            // Set for every parsed interrupt record, whether or not the guide is shown.
            mmkvUtils.put("interrupt_set_optimization_background", true);

            Boolean isDebug = mmkvUtils.getBoolean("debug_create_report", false);
            if ((!less30Min && sleepAllInfo.getCurIntervalTime() <= 1440) || isDebug != null &&
                    isDebug == true) {
                CustomDialog database = new CustomDialog.Builder<FragmentOptimizationGuideBinding>(R.layout.fragment_optimization_guide)
                        .doTransaction((fragmentOptimizationGuideBinding, baseCustomDialogFragment) -> {
                            // The cast needs the root's layout params to be
                            // FrameLayout.LayoutParams; the bottom margin is set to 0 dp.
                            ViewGroup.MarginLayoutParams layoutParams = (FrameLayout.LayoutParams) fragmentOptimizationGuideBinding.getRoot().getLayoutParams();
                            layoutParams.setMargins(0, 0, 0, DensityUtils.dp2px(this, 0));
                            fragmentOptimizationGuideBinding.getRoot().setLayoutParams(layoutParams);
                            SleepEventReporter.INSTANCE.trackEvent("optimize_use_pop_view");
                            fragmentOptimizationGuideBinding.confirmLayout.setOnClickListener(v -> {
                                ClickAspect.trackViewOnClick(v);
                                // Clicks less than 500 ms after the previous one are ignored, so a
                                // double tap cannot open the page twice.
                                if (SystemUtils.INSTANCE.isClickTooFrequent(500)) {
                                    return;
                                }
                                SleepEventReporter.INSTANCE.trackEvent("optimize_use_pop_click");
                                WebLauncher.open(this, "/hx/optimization");
                                baseCustomDialogFragment.dismissAllowingStateLoss();
                                // The resume popup comes 500 ms after the web page opens and is
                                // skipped if this activity has finished by then.
                                ThreadUtils.runOnUiThreadDelayed(() -> {
                                    if (!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(this))
                                        return;
                                    showInterruptDialog();
                                }, 500);
                            });
                            fragmentOptimizationGuideBinding.cancelText.setOnClickListener(v -> {
                                ClickAspect.trackViewOnClick(v);
                                if (SystemUtils.INSTANCE.isClickTooFrequent(500)) {
                                    return;
                                }
                                SleepEventReporter.INSTANCE.trackEvent("optimize_use_later_click");
                                // Choosing later shows the resume popup at once and then closes
                                // the guide.
                                showInterruptDialog();
                                baseCustomDialogFragment.dismissAllowingStateLoss();
                            });

                            return null;
                        })
                        .height(DensityUtils.dp2px(this, 188))
                        .gravity(Gravity.CENTER)
                        .dialogWindowAnimation(R.style.dialog_center_in_center_out)
                        .canceledOnTouchOutside(false)
                        .build();
                database.show(getSupportFragmentManager(), "optimazation_guide");
            }
        }
    }

    /**
     * 上传剩余上报報告
     */
    private void uploadReportCache() {
        MMKVUtils mmkvUtils = MMKVUtils.INSTANCE;
        String value = mmkvUtils.getString("report_submit_failure_cache");
        // Retries a cached failed report submission; an empty or missing cache skips the upload.
        if (TextUtils.isEmpty(value)) {
            return;
        }
        SleepUpload sleepUpload = JsonUtils.fromJson(value, SleepUpload.class);
        reportVm.report(sleepUpload);
    }

    /**
     * 订阅音频及睡眠结束消息事件
     */
    private void subscribeEvent() {
        RxBus.getDefault().subscribe(this, AudioHandlerEvent.class, new RxBusCallback<AudioHandlerEvent>() {
            @Override
            public void onEvent(AudioHandlerEvent event) {
                // Stops the shared static handler only when its isPlaying flag is set.
                if (audioHandler.isPlaying) {
                    audioHandler.stop();
                }
            }
        });
        RxBus.getDefault().subscribe(this, SleepingEndEvent.class, new RxBusCallback<SleepingEndEvent>() {
            @Override
            public void onEvent(SleepingEndEvent event) {
                // End of sleep switches to the report tab and, if the fragment exists, marks sleep
                // as stopped on it.
                navView.clickPosition(1);
                if (reportFragment != null) {
                    reportFragment.setStopSleep(true);
                }
            }
        });
    }

    /**
     * 显示奖励调研Dialog
     */
    private void showRewardDialog() {
        UserInfo userInfo = MMKVConstant.Companion.getInstance().getUserInfo();
        // Shown only when the cached user info exists and asks for the reward survey.
        if (userInfo != null && userInfo.isShowRewardSurvey()) {
            DialogUtils.INSTANCE.showMemberSurveyDialog(this, CommonEvaluationDialog.VIP_REWARD_SURVEY, "会员用户有奖调研", "尊敬的会员用户，您好！近期对幻休睡眠还满意不？3分钟完成问卷调研，额外赠送7天会员期！",
                    "残忍拒绝", "立即参与", null);
        }
    }

    public void resetNavViewVisibility(boolean visibility) {
        // Showing sets VISIBLE first so the fade-in can be seen. Hiding fades to alpha 0 over 150
        // ms and sets GONE only when the animation ends, so the bar keeps its layout space until
        // then.
        if (visibility) {
            navViewGroup.setVisibility(View.VISIBLE);
            navViewGroup.animate().alpha(1f).setDuration(150).setListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                }
            });
        } else {
            navViewGroup.animate().alpha(0f).setDuration(150).setListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    navViewGroup.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * 切换Fragment
     *
     * @param fragment
     */
    public void switchFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Replaces whatever is in the container view; commitAllowingStateLoss lets the swap happen
        // even after state is saved, at the cost of the change not being restored with that state.
        transaction.replace(R.id.container, fragment);
        transaction.commitAllowingStateLoss();
    }

    public static class CommonHandler extends Handler {
        /**
         * A weak reference lets queued messages exist without keeping a destroyed activity in
         * memory.
         */
        private final WeakReference<MainActivity> mTarget;

        public CommonHandler(MainActivity service) {
            mTarget = new WeakReference<MainActivity>(service);
        }

        @Override
        public void handleMessage(Message msg) {
            MainActivity service = mTarget.get();
            // Once the activity has been collected, the message is dropped.
            if (service == null) {
                return;
            }
            switch (msg.what) {

            }
        }
    }
}
