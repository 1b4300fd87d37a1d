/*
 * Base class for activities that build their screen from a ViewBinding type argument. onCreate
 * reads the subclass's generic superclass to find the binding class and calls its static
 * one-argument inflate by reflection. It then sets the result as the content view and runs the
 * initView, initListener and initData hooks, in that order. onResume and onPause together add each
 * visible interval to a running total kept by MyApplication. EventBus registration in onCreate and
 * unregistration in onDestroy both depend on regEvent, so an override must return the same value
 * at both points.
 */
package com.lorvalor.shopstore.base;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.lorvalor.shopstore.MyApplication;
import com.lorvalor.shopstore.R;
import com.lorvalor.shopstore.ui.LoadingPop;
import com.lorvalor.shopstore.utils.ActivityManager;
import com.gyf.immersionbar.ImmersionBar;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import me.jessyan.autosize.AutoSize;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {
    /**
     * Time stamp in milliseconds taken in onResume; onPause subtracts it from the current time.
     */
    private long startTime = 0;
    public LoadingPop _loading;
    public T _binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 通过 getGenericSuperclass() 获得当前 activity 类的泛型父类的 type
        //  ParameterizedType ：表示一种参数化类型，如 Collection
        Type type = this.getClass().getGenericSuperclass();
        // Only a subclass declared with a concrete type argument, such as
        // BaseActivity<ActivityAboutUsBinding>, enters this branch. Otherwise no binding is
        // inflated and no content view is set, yet the init hooks below still run.
        if (type instanceof ParameterizedType){
            ParameterizedType pt = (ParameterizedType) type;
            // 获得 type 中实际类型参数的数组，因为泛型可能存在多个，BaseActivity<T extends ViewBinding>，所以使用 0 获得第一个
            Class<T> clazz = (Class<T>) pt.getActualTypeArguments()[0];

            try {
                // inflate is static, so invoke receives null as its target. Any reflection failure
                // is only printed here and then surfaces as the IllegalStateException below.
                Method method = clazz.getMethod("inflate", LayoutInflater.class);
                _binding = (T) method.invoke(null,getLayoutInflater());
            } catch (Exception e){
                e.printStackTrace();
            }

            if (_binding == null){
                throw new IllegalStateException("ViewBinding returned null");
            }


            initImmersionBar();

            // The splash hook runs before setContentView, so an override acts before the layout is
            // attached.
            initSplash();

            setContentView(_binding.getRoot());
            // Added here and removed in onDestroy, so the manager holds this activity only between
            // those two calls.
            ActivityManager.getAppInstance().addActivity(this);
        }

        if (regEvent()){
            EventBus.getDefault().register(this);
        }

        // Created before initView so subclasses can use it from their init hooks.
        _loading = new LoadingPop(this);

        initView(savedInstanceState);
        initListener();
        initData();
    }

    /**
     * 是否注册 EventBus
     */
    protected boolean regEvent(){
        return false;
    }

    protected void initSplash(){

    }

    /**
     * 初始化控件
     */
    protected abstract void initView(Bundle savedInstanceState);
    /**
     * 控件事件监听
     */
    protected abstract void initListener();
    /**
     * 初始化数据
     */
    protected void initData() {}

    @Override
    protected void onResume() {
        super.onResume();
        startTime = System.currentTimeMillis();
    }

    @Override
    protected void onPause() {
        super.onPause();
        long currentTime = System.currentTimeMillis();
        MyApplication app = (MyApplication) getApplication();
        // Example: resumed at 10000 ms and paused at 13500 ms adds 3500 ms to the application's
        // total.
        app.setTotalTime(app.getTotalTime() + (currentTime - startTime));
        Log.d("totalTime", "onPause: "+app.getTotalTimeParsed());
    }

    @Override
    public View onCreateView(@NonNull String name, @NonNull Context context, @NonNull AttributeSet attrs) {
        // Called for each view the inflater creates, so AutoSize's global density adaptation is
        // reapplied before every view is built.
        AutoSize.autoConvertDensityOfGlobal(this);
        return super.onCreateView(name, context, attrs);
    }

    public void launchFragment(Class<? extends Fragment> fragmentClass, @IdRes int containerViewId) {
        launchFragment(fragmentClass, containerViewId, null);
    }

    public void launchFragment(Class<? extends Fragment> fragmentClass, @IdRes int containerViewId, Bundle data) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Fragments are tagged with their class name, so one instance per class is tracked. An
        // existing instance is removed in the same transaction before the new one is added.
        Fragment fragment = fragmentManager.findFragmentByTag(fragmentClass.getName());
        if (fragment != null) transaction.remove(fragment);
        transaction.add(containerViewId, fragmentClass, data, fragmentClass.getName());
        // Dialog fragments are kept off the back stack. Every other fragment gets a back stack
        // entry named after its class, so the back button can pop it.
        if (!DialogFragment.class.isAssignableFrom(fragmentClass)) transaction.addToBackStack(fragmentClass.getName());
        transaction.commit();
    }


    /**
     * 默认着色状态栏
     */
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏，不写默认透明色
                .navigationBarColor(R.color.color_2c256a)
                .statusBarDarkFont(false,0.0f)
                .init();
    }

    protected void setHeaderTitle(@NonNull String title) {
        TextView header = findViewById(R.id.header_title);
        // Layouts without a header_title view are left unchanged.
        if (header != null) header.setText(title);
    }

    public int pt2px(float pt) {
        float scale = MyApplication.getApplication().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 pt at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (int) (pt * scale + 0.5f);
    }

    public T getBinding() {
        return _binding;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Mirrors the registration in onCreate, so regEvent must give the same answer at both
        // points.
        if (regEvent()){
            EventBus.getDefault().unregister(this);
        }

        ActivityManager.getAppInstance().removeActivity(this);
    }
}
