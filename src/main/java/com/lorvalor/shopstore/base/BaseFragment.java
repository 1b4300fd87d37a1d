/*
 * Base class for fragments whose view comes from a ViewBinding type argument. onCreateView calls
 * the binding class's static three-argument inflate by reflection. onViewCreated registers with
 * EventBus when regEvent allows, creates the loading popup, and runs initView, initListener and
 * initData. onDestroyView unregisters and drops the binding, so the binding is only available
 * between onCreateView and onDestroyView.
 */
package com.lorvalor.shopstore.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.lorvalor.shopstore.MyApplication;
import com.lorvalor.shopstore.ui.LoadingPop;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment<T extends ViewBinding> extends Fragment {

    public T _binding;
    public LoadingPop _loading;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 通过 getGenericSuperclass() 获得当前 fragment 类的泛型父类的 type
        //  ParameterizedType ：表示一种参数化类型，如 Collection
        Type type = this.getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType){
            ParameterizedType pt = (ParameterizedType) type;
            // 获得 type 中实际类型参数的数组，因为泛型可能存在多个，BaseFragment<T extends ViewBinding>，所以使用 0 获得第一个
            Class<T> clazz = (Class<T>) pt.getActualTypeArguments()[0];

            try {
                // The attach argument is false because the fragment manager adds the returned root
                // to the container itself.
                Method method = clazz.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                _binding = (T) method.invoke(null, inflater, container, false);
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        // This requires a subclass declared with a concrete binding type whose inflate succeeded;
        // otherwise _binding is still null when getRoot is called.
        return _binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A clickable root consumes touches, so taps do not reach a fragment left underneath by
        // launchFragment, which adds rather than replaces.
        view.setClickable(true);

        if (regEvent()) EventBus.getDefault().register(this);
        _loading = new LoadingPop(this);
        initView();
        initListener();
        initData();
    }

    protected boolean regEvent(){
        return false;
    }

    protected abstract void initView();
    protected void initListener() {}
    protected void initData(){}

    public void launchFragment(Class<? extends Fragment> fragmentCls, @IdRes int containerViewId) {
        launchFragment(fragmentCls, containerViewId, null);
    }

    /**
     * Uses the host activity's fragment manager, so the new fragment goes into an activity
     * container, not a child container of this fragment. Like the activity version, it removes any
     * fragment tagged with the same class name and keeps dialog fragments off the back stack.
     */
    public void launchFragment(Class<? extends Fragment> fragmentCls, @IdRes int containerViewId, Bundle data) {
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment fragment = fragmentManager.findFragmentByTag(fragmentCls.getName());
        if (fragment != null) transaction.remove(fragment);
        transaction.add(containerViewId, fragmentCls, data, fragmentCls.getName());
        if (!DialogFragment.class.isAssignableFrom(fragmentCls)) transaction.addToBackStack(fragmentCls.getName());
        transaction.commit();
    }

    public int pt2px(float pt) {
        float scale = MyApplication.getApplication().getResources().getDisplayMetrics().density;
        // Same rounding as the activity helper: 3 pt at density 1.5 gives 4.5 + 0.5 = 5.
        return (int) (pt * scale + 0.5f);
    }

    public T getBinding() {
        return _binding;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (regEvent()) EventBus.getDefault().unregister(this);
        // Cleared so the fragment no longer holds the destroyed view hierarchy; getBinding returns
        // null from here on.
        _binding = null;
    }
}
