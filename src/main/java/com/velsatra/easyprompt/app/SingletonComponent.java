/*
 * Builds the object graph that hands each screen its presenter and, for list screens, its adapter.
 * A root component is created through Builder with an ApplicationContextModule. Nested components
 * for retained activity state, activities, fragments, views, view models and services are then
 * made through small builders, and each builder carries references to every component above it.
 * Activities and fragments are filled by overloaded injectMembers methods that construct new
 * presenters and adapters and pass them to the base-class member injectors. The only cached object
 * is the retained lifecycle, and there are no view model bindings, so callers must create
 * components top-down: root, retained, activity, fragment.
 */
package com.velsatra.easyprompt.app;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.velsatra.easyprompt.address.AddressFragment;
import com.velsatra.easyprompt.address.TestActivity;
import com.velsatra.easyprompt.address.adapter.AddressAdapter;
import com.velsatra.easyprompt.address.fragment.EditAddressFragment;
import com.velsatra.easyprompt.community.CommunityFragment;
import com.velsatra.easyprompt.community.adapter.CommunityListAdapter;
import com.velsatra.easyprompt.community.fragment.CommunityDetailsFragment;
import com.velsatra.easyprompt.community.fragment.CommunityListFragment;
import com.velsatra.easyprompt.course.CourseFragment;
import com.velsatra.easyprompt.course.adapter.CourseListAdapter;
import com.velsatra.easyprompt.course.fragment.CourseDetailsFragment;
import com.velsatra.easyprompt.course.fragment.CourseListFragment;
import com.velsatra.easyprompt.edition.DeskEditionFragment;
import com.velsatra.easyprompt.edition.DeskEditionFragment_MembersInjector;
import com.velsatra.easyprompt.edition.adapter.DeskEditionAdapter;
import com.velsatra.easyprompt.edition.adapter.SearchDeskEditionAdapter;
import com.velsatra.easyprompt.edition.fragment.EditDeskEditionFragment;
import com.velsatra.easyprompt.edition.fragment.FolderFragment;
import com.velsatra.easyprompt.edition.fragment.PromptModeFragment;
import com.velsatra.easyprompt.edition.fragment.RecordingModeFragment;
import com.velsatra.easyprompt.edition.fragment.SearchFragment;
import com.velsatra.easyprompt.edition.presenter.DeskEditionListPresenter;
import com.velsatra.easyprompt.edition.presenter.DeskEditionSearchPresenter;
import com.velsatra.easyprompt.edition.presenter.DeskEditionManagePresenter;
import com.velsatra.easyprompt.edition.presenter.DeskFolderPresenter;
import com.velsatra.easyprompt.entrance.SplashActivity;
import com.velsatra.easyprompt.entrance.activity.MobileLoginActivity;
import com.velsatra.easyprompt.entrance.activity.NavHostActivity;
import com.velsatra.easyprompt.entrance.activity.ReplaceMobileActivity;
import com.velsatra.easyprompt.entrance.activity.WxLoginActivity;
import com.velsatra.easyprompt.entrance.fragment.MainFragment;
import com.velsatra.easyprompt.entrance.presenter.MobileBindPresenter;
import com.velsatra.easyprompt.entrance.presenter.WechatLoginPresenter;
import com.velsatra.easyprompt.entrance.presenter.LoginPresenter;
import com.velsatra.easyprompt.group_buy.GroupBuyFragment;
import com.velsatra.easyprompt.group_buy.adapter.AccountAuthAdapter;
import com.velsatra.easyprompt.group_buy.adapter.AccountListAdapter;
import com.velsatra.easyprompt.group_buy.adapter.GroupBuyAdapter;
import com.velsatra.easyprompt.group_buy.adapter.JoinDetailAdapter;
import com.velsatra.easyprompt.group_buy.adapter.JoinPayAdapter;
import com.velsatra.easyprompt.group_buy.adapter.JoinRecordAdapter;
import com.velsatra.easyprompt.group_buy.adapter.VideoTutorialAdapter;
import com.velsatra.easyprompt.group_buy.fragment.JoinDetailFragment;
import com.velsatra.easyprompt.group_buy.fragment.JoinPayFragment;
import com.velsatra.easyprompt.group_buy.fragment.JoinRecordFragment;
import com.velsatra.easyprompt.group_buy.fragment.VideoTutorialFragment;
import com.velsatra.easyprompt.group_buy.fragment.dou_yin.AccountAuthFragment;
import com.velsatra.easyprompt.group_buy.fragment.dou_yin.AccountListFragment;
import com.velsatra.easyprompt.group_buy.presenter.SendGroupPresenter;
import com.velsatra.easyprompt.group_buy.presenter.SendGroupOrderPresenter;
import com.velsatra.easyprompt.group_buy.presenter.GroupJoinPresenter;
import com.velsatra.easyprompt.group_buy.presenter.VideoTutorialPresenter;
import com.velsatra.easyprompt.group_buy.presenter.DouYinAccountPresenter;
import com.velsatra.easyprompt.home.HomeFragment;
import com.velsatra.easyprompt.home.adapter.HomeListAdapter;
import com.velsatra.easyprompt.home.adapter.KwaiListAdapter;
import com.velsatra.easyprompt.home.adapter.TaskAuditAdapter;
import com.velsatra.easyprompt.home.adapter.TaskRecordListAdapter;
import com.velsatra.easyprompt.home.adapter.TaskReleaseListAdapter;
import com.velsatra.easyprompt.home.adapter.TaskVideoListAdapter;
import com.velsatra.easyprompt.home.fragment.HomeListFragment;
import com.velsatra.easyprompt.home.fragment.KwaiListFragment;
import com.velsatra.easyprompt.home.fragment.TaskAuditFragment;
import com.velsatra.easyprompt.home.fragment.detail.TaskDetailFragment;
import com.velsatra.easyprompt.home.fragment.detail.TaskDetailInfoFragment;
import com.velsatra.easyprompt.home.fragment.detail.TaskVideoListFragment;
import com.velsatra.easyprompt.home.fragment.pay.TaskPayFragment;
import com.velsatra.easyprompt.home.fragment.record.ReleaseRecordListFragment;
import com.velsatra.easyprompt.home.fragment.record.TaskRecordListFragment;
import com.velsatra.easyprompt.home.fragment.release.ReleaseTaskFragment;
import com.velsatra.easyprompt.home.fragment.release.TaskInfoFragment;
import com.velsatra.easyprompt.home.presenter.TaskAuditPresenter;
import com.velsatra.easyprompt.home.presenter.TaskPresenter;
import com.velsatra.easyprompt.home.presenter.DouYinKwaiPresenter;
import com.velsatra.easyprompt.home.presenter.TaskOrderPresenter;
import com.velsatra.easyprompt.home.presenter.KwaiAccountPresenter;
import com.velsatra.easyprompt.home.presenter.TaskListPresenter;
import com.velsatra.easyprompt.mine.MineFragment;
import com.velsatra.easyprompt.mine.adapter.CommonProblemListAdapter;
import com.velsatra.easyprompt.mine.adapter.MyProfitListAdapter;
import com.velsatra.easyprompt.mine.adapter.MyTeamMemberListAdapter;
import com.velsatra.easyprompt.mine.adapter.SendCircleAdapter;
import com.velsatra.easyprompt.mine.adapter.VideoMaterialAdapter;
import com.velsatra.easyprompt.mine.adapter.VipEquityAdapter;
import com.velsatra.easyprompt.mine.adapter.WithdrawalRecordAdapter;
import com.velsatra.easyprompt.mine.fragment.ApplyWithdrawalFragment;
import com.velsatra.easyprompt.mine.fragment.CommonProblemListFragment;
import com.velsatra.easyprompt.mine.fragment.EquityCodeFragment;
import com.velsatra.easyprompt.mine.fragment.JoinFansGroupFragment;
import com.velsatra.easyprompt.mine.fragment.ModifyAliPayAccountFragment;
import com.velsatra.easyprompt.mine.fragment.MyProfitListFragment;
import com.velsatra.easyprompt.mine.fragment.MyTeamListFragment;
import com.velsatra.easyprompt.mine.fragment.PosterMaterialFragment;
import com.velsatra.easyprompt.mine.fragment.PromotionCenterFragment;
import com.velsatra.easyprompt.mine.fragment.RecruitPartnerFragment;
import com.velsatra.easyprompt.mine.fragment.RichTextActivity;
import com.velsatra.easyprompt.mine.fragment.SendCircleFragment;
import com.velsatra.easyprompt.mine.fragment.SetUpFragment;
import com.velsatra.easyprompt.mine.fragment.UploadWxCodeFragment;
import com.velsatra.easyprompt.mine.fragment.VideoMaterialFragment;
import com.velsatra.easyprompt.mine.fragment.VipEquityFragment;
import com.velsatra.easyprompt.mine.fragment.WithdrawalRecordFragment;
import com.velsatra.easyprompt.mine.fragment.VideoMaterialFragment_MembersInjector;
import com.velsatra.easyprompt.mine.fragment.VipEquityFragment_MembersInjector;
import com.velsatra.easyprompt.mine.fragment.WithdrawalRecordFragment_MembersInjector;
import com.velsatra.easyprompt.mine.fragment.MyProfitListFragment_MembersInjector;
import com.velsatra.easyprompt.mine.presenter.MinePresenter;
import com.velsatra.easyprompt.mine.presenter.RecruitPartnerPresenter;
import com.velsatra.easyprompt.mine.presenter.VideoMaterialPresenter;
import com.velsatra.easyprompt.mine.presenter.BindAliPayPresenter;
import com.velsatra.easyprompt.mine.presenter.CommonProblemPresenter;
import com.velsatra.easyprompt.mine.presenter.MyProfitPresenter;
import com.velsatra.easyprompt.mine.presenter.SendCirclePresenter;
import com.velsatra.easyprompt.mine.presenter.TeamPresenter;
import com.velsatra.easyprompt.mine.presenter.ConfigPresenter;
import com.velsatra.easyprompt.mine.presenter.VipPresenter;
import com.velsatra.easyprompt.mine.presenter.AppUpdatePresenter;
import com.velsatra.easyprompt.mine.presenter.PosterPresenter;
import com.velsatra.easyprompt.mine.presenter.WithdrawalPresenter;
import com.velsatra.easyprompt.mine.presenter.MinePresenter2;
import com.velsatra.easyprompt.mine.presenter.UserInfoPresenter;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Root of the Hilt component tree. Every nested component and builder below keeps a reference to
 * this instance, and ActivityCImpl reads applicationContextModule from it to supply the
 * Application to the view-model factory.
 */
@DaggerGenerated
public final class SingletonComponent extends HiltComponents.ApplicationComponent {
    /**
     * Self-reference handed to every child builder and component, so each child stores the root
     * under the same field name regardless of depth.
     */
    private final SingletonComponent singletonComponent = this;
    /**
     * Source of the Application object for ActivityCImpl.getHiltInternalFactoryFactory. It is set
     * once in the constructor, and Builder.build rejects a missing module before the constructor
     * runs, so this field is non-null for any constructed root.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Only public way to start building a root. Each call returns a new Builder, so two roots
     * built this way never share a module reference unless the caller passes the same one.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Returns a new ServiceCBuilder bound to this root on every call. The caller must then pass a
     * non-null Service to service(...) before build(); otherwise build throws instead of returning
     * a component.
     */
    @Override
    public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceCBuilder(singletonComponent);
    }

    /**
     * Returns a new builder on every call. Unlike the other builders it takes no input, so build()
     * can follow immediately and yields a fresh ActivityRetainedCImpl with its own lifecycle
     * holder.
     */
    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedCBuilder(singletonComponent);
    }

    /**
     * Private so that the only route in is Builder.build, which has already checked the module for
     * null.
     */
    private SingletonComponent(ApplicationContextModule module) {
        applicationContextModule = module;
    }

    /**
     * The body is empty, so calling this leaves the application object unchanged; nothing is read
     * from or written to it.
     */
    @Override
    public void injectApp(EasyPromptApp app) {}

    /**
     * Service-level component that holds only the root reference. It exposes no bindings, so
     * building it has no effect beyond allocation.
     */
    private static final class ServiceCImpl extends HiltComponents.ServiceComponent {
        private final ServiceCImpl serviceCImpl = this;
        private final SingletonComponent singletonComponent;

        private ServiceCImpl(SingletonComponent singletonComponent, Service service) {
            this.singletonComponent = singletonComponent;
        }
    }

    /**
     * Retained-scope component. It owns the one cached object in this graph, the retained
     * lifecycle, and is the parent passed into every activity and view-model builder created from
     * it.
     */
    private static final class ActivityRetainedCImpl extends HiltComponents.ActivityRetainedComponent {
        /**
         * Raw Provider type, which is why getActivityRetainedLifecycle casts its result. The field
         * is null until initialize runs, so nothing may call get() on it before the constructor
         * finishes.
         */
        private javax.inject.Provider activityRetainedLifecycleProvider;
        private final ActivityRetainedCImpl activityRetainedCImpl = this;
        private final SingletonComponent singletonComponent;

        /**
         * Wraps SwitchingProvider id 0 in DoubleCheck, which caches the first result. The first
         * getActivityRetainedLifecycle call creates the lifecycle, and every later call on the
         * same component returns that same object. Two separate retained components each hold
         * their own DoubleCheck, so they get different lifecycles.
         */
        private void initialize() {
            activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, activityRetainedCImpl, 0));
        }

        /**
         * Reads through the cached provider set up in initialize. The cast is needed because the
         * provider field is raw.
         */
        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return (ActivityRetainedLifecycle) activityRetainedLifecycleProvider.get();
        }

        /**
         * Each activity builder receives both the root and this retained component. Activities
         * built from the same retained component therefore share its lifecycle object.
         */
        @Override
        public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityCBuilder(singletonComponent, activityRetainedCImpl);
        }

        /**
         * The root is stored before initialize runs, because initialize passes singletonComponent
         * into the SwitchingProvider; reversing the two lines would hand the provider a null root.
         */
        private ActivityRetainedCImpl(SingletonComponent singletonComponent) {
            this.singletonComponent = singletonComponent;
            initialize();
        }

        // Creates the binding selected by id; only id 0 (the retained lifecycle) exists.
        private static final class SwitchingProvider<T> implements javax.inject.Provider<T> {
            private final SingletonComponent singletonComponent;
            private final ActivityRetainedCImpl activityRetainedCImpl;
            private final int id;

            /**
             * Stores the parent references and the id without validating anything; an out-of-range
             * id only surfaces when get() is called.
             */
            SwitchingProvider(SingletonComponent singletonComponent, ActivityRetainedCImpl activityRetainedCImpl, int id) {
                this.singletonComponent = singletonComponent;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.id = id;
            }

            @Override
            public T get() {
                // For example, an id of 1 fails here with AssertionError(1) instead of returning
                // null, so a wrong id is caught on the first get() rather than later at a use
                // site.
                if (id != 0) {
                    throw new AssertionError(id);
                }
                // Unchecked cast to T, so the caller must expect an ActivityRetainedLifecycle, as
                // getActivityRetainedLifecycle does. Each call here creates a new instance; the
                // single shared instance comes only from the DoubleCheck wrapper applied in
                // initialize.
                return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            }
        }
    }

    /**
     * View-model component. It holds its root and retained parents but provides no view model
     * bindings.
     */
    private static final class ViewModelCImpl extends HiltComponents.ViewModelComponent {
        private final ViewModelCImpl viewModelCImpl = this;
        private final SingletonComponent singletonComponent;
        private final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Returns an empty map, consistent with the empty key sets that ActivityCImpl reports, so
         * no view model class is mapped to a provider from this graph.
         */
        @Override
        public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
            // Collections.emptyMap is immutable, so a caller that tries to add entries gets an
            // UnsupportedOperationException rather than a modified map.
            return Collections.emptyMap();
        }

        /**
         * Only ViewModelCBuilder.build calls this, and that builder has already required a
         * non-null SavedStateHandle.
         */
        private ViewModelCImpl(SingletonComponent singletonComponent, ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle handle) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }
    }

    /**
     * Activity-level component. It fills the login, splash, rich text and test activities, creates
     * fragment and view builders that inherit its parents, and builds the view-model factory for
     * the activity and its fragments.
     */
    private static final class ActivityCImpl extends HiltComponents.ActivityComponent {
        private final ActivityCImpl activityCImpl = this;
        private final SingletonComponent singletonComponent;
        private final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Each overload in this class creates a new presenter on every call, so two instances of
         * the same activity never share a presenter. The method returns the same object it
         * received, after the presenter has been set through the base MVP activity injector.
         */
        private MobileLoginActivity injectMembers(MobileLoginActivity activity) {
            me.charity.core.base.activity.BaseMvpActivity_MembersInjector.injectPresenter(activity, new LoginPresenter());
            return activity;
        }

        /**
         * Same pattern as above with the phone-rebinding presenter. A recreated
         * ReplaceMobileActivity gets a new MobileBindPresenter; state from the previous presenter
         * is not carried over.
         */
        private ReplaceMobileActivity injectMembers(ReplaceMobileActivity activity) {
            me.charity.core.base.activity.BaseMvpActivity_MembersInjector.injectPresenter(activity, new MobileBindPresenter());
            return activity;
        }

        /**
         * RichTextActivity gets CommonProblemPresenter, while CommonProblemListFragment in
         * FragmentCImpl gets ProblemListPresenter; they are different classes.
         */
        private RichTextActivity injectMembers(RichTextActivity activity) {
            me.charity.core.base.activity.BaseMvpActivity_MembersInjector.injectPresenter(activity, new CommonProblemPresenter());
            return activity;
        }

        /**
         * This is the ConfigPresenter from the entrance presenter package, written out in full
         * because the imported ConfigPresenter at the top is a different class from the mine
         * package, used for JoinFansGroupFragment.
         */
        private SplashActivity injectMembers(SplashActivity activity) {
            me.charity.core.base.activity.BaseMvpActivity_MembersInjector.injectPresenter(activity, new com.velsatra.easyprompt.entrance.presenter.ConfigPresenter());
            return activity;
        }

        /**
         * TaskPresenter is passed through an explicit cast to mvp.BasePresenter before injection.
         * The same presenter class also serves the task detail fragments, each with its own
         * instance.
         */
        private TestActivity injectMembers(TestActivity activity) {
            me.charity.core.base.activity.BaseMvpActivity_MembersInjector.injectPresenter(activity, (mvp.BasePresenter) new TaskPresenter());
            return activity;
        }

        /**
         * The WeChat login screen gets its own WechatLoginPresenter, separate from the
         * LoginPresenter used by MobileLoginActivity.
         */
        private WxLoginActivity injectMembers(WxLoginActivity activity) {
            me.charity.core.base.activity.BaseMvpActivity_MembersInjector.injectPresenter(activity, new WechatLoginPresenter());
            return activity;
        }

        /**
         * Builds a new factory on every call from three parts: the Application taken from the
         * root's ApplicationContextModule, an empty key set, and a fresh ViewModelCBuilder tied to
         * this activity's retained parent.
         */
        @Override
        public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // The empty set passed here matches getViewModelKeys and the empty map in
            // ViewModelCImpl, so all three report the same absence of view model bindings.
            return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule),
                    Collections.emptySet(), new ViewModelCBuilder(singletonComponent, activityRetainedCImpl));
        }

        /**
         * Each public inject method forwards to the private injectMembers overload for its
         * parameter type. Overload resolution picks the target at compile time from the static
         * type, so no runtime dispatch on the activity class is involved.
         */
        @Override
        public void injectSplashActivity(SplashActivity activity) {
            injectMembers(activity);
        }

        /**
         * Empty and immutable, matching the key set passed into the factory above.
         */
        @Override
        public Set<String> getViewModelKeys() {
            return Collections.emptySet();
        }

        /**
         * Forwards to the WxLoginActivity overload. The activity's presenter is replaced on each
         * call, because injectMembers always constructs a new one.
         */
        @Override
        public void injectWxLoginActivity(WxLoginActivity activity) {
            injectMembers(activity);
        }

        /**
         * Views built from here get only activity-level parents. Views inside a fragment go
         * through FragmentCImpl.viewWithFragmentComponentBuilder, which also carries the fragment
         * component.
         */
        @Override
        public dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder() {
            return new ViewCBuilder(singletonComponent, activityRetainedCImpl, activityCImpl);
        }

        @Override
        public void injectReplaceMobileActivity(ReplaceMobileActivity activity) {
            injectMembers(activity);
        }

        /**
         * Named inject rather than injectTestActivity. It relies on the parameter type alone to
         * select the TestActivity overload.
         */
        @Override
        public void inject(TestActivity activity) {
            injectMembers(activity);
        }

        /**
         * Forwards to the MobileLoginActivity overload, which sets a new LoginPresenter.
         */
        @Override
        public void injectMobileLoginActivity(MobileLoginActivity activity) {
            injectMembers(activity);
        }

        @Override
        public void injectRichTextActivity(RichTextActivity activity) {
            injectMembers(activity);
        }

        /**
         * Returns the same builder type that getHiltInternalFactoryFactory embeds. Each call gives
         * an unfilled builder, so savedStateHandle must be set before build.
         */
        @Override
        public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
            return new ViewModelCBuilder(singletonComponent, activityRetainedCImpl);
        }

        /**
         * Each fragment builder carries this activity component, which lets FragmentCImpl delegate
         * its view-model factory back to the activity.
         */
        @Override
        public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentCBuilder(singletonComponent, activityRetainedCImpl, activityCImpl);
        }

        /**
         * The Activity argument is not kept in any field here; this component relies only on its
         * root and retained parents.
         */
        private ActivityCImpl(SingletonComponent singletonComponent, ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        /**
         * The body is empty, so injecting NavHostActivity sets no presenter on it.
         */
        @Override
        public void injectNavHostActivity(NavHostActivity activity) {}
    }

    /**
     * View-level component under an activity. It holds three parent references and exposes no
     * bindings.
     */
    private static final class ViewCImpl extends HiltComponents.ViewSubcomponent {
        private final ViewCImpl viewCImpl = this;
        private final SingletonComponent singletonComponent;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final ActivityCImpl activityCImpl;

        private ViewCImpl(SingletonComponent singletonComponent, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View view) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }
    }

    /**
     * Fragment-level component. Most of its body is one injectMembers overload per fragment class
     * plus a public method that forwards to it. List screens receive a presenter first and then an
     * adapter, and every call creates new instances of both.
     */
    private static final class FragmentCImpl extends HiltComponents.FragmentComponent {
        private final FragmentCImpl fragmentCImpl = this;
        private final SingletonComponent singletonComponent;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final ActivityCImpl activityCImpl;

        /**
         * MineFragment receives MinePresenter2, while UploadWxCodeFragment receives MinePresenter;
         * these are two different classes from the same package.
         */
        private MineFragment injectMembers(MineFragment fragment) {
            me.charity.core.base.fragment.BaseMvpFragment_MembersInjector.injectPresenter(fragment, new MinePresenter2());
            return fragment;
        }

        /**
         * The Alipay account screen gets a new BindAliPayPresenter on each injection; nothing is
         * reused from earlier fragment instances.
         */
        private ModifyAliPayAccountFragment injectMembers(ModifyAliPayAccountFragment fragment) {
            me.charity.core.base.fragment.BaseMvpFragment_MembersInjector.injectPresenter(fragment, new BindAliPayPresenter());
            return fragment;
        }

        /**
         * Presenter first, then adapter. Both are new per call, so two MyProfitListFragment
         * instances never share a list adapter or its items.
         */
        private MyProfitListFragment injectMembers(MyProfitListFragment fragment) {
            me.charity.core.base.fragment.BaseMvpFragment_MembersInjector.injectPresenter(fragment, new MyProfitPresenter());
            MyProfitListFragment_MembersInjector.injectMyProfitListAdapter(fragment, new MyProfitListAdapter());
            return fragment;
        }

        /**
         * Same two-step injection, using the team member adapter through the MyTeamListFragment
         * member injector.
         */
        private MyTeamListFragment injectMembers(MyTeamListFragment fragment) {
            me.charity.core.base.fragment.BaseMvpFragment_MembersInjector.injectPresenter(fragment, new TeamPresenter());
            com.velsatra.easyprompt.mine.fragment.MyTeamListFragment_MembersInjector.injectMyTeamMemberListAdapter(fragment, new MyTeamMemberListAdapter());
            return fragment;
        }

        /**
         * The poster screen gets only a presenter; no adapter field is set for it here.
         */
        private PosterMaterialFragment injectMembers(PosterMaterialFragment fragment) {
            me.charity.core.base.fragment.BaseMvpFragment_MembersInjector.injectPresenter(fragment, new PosterPresenter());
            return fragment;
        }

        /**
         * PromotionCenterFragment is driven by UserInfoPresenter, not a promotion-specific
         * presenter.
         */
        private PromotionCenterFragment injectMembers(PromotionCenterFragment fragment) {
            me.charity.core.base.fragment.BaseMvpFragment_MembersInjector.injectPresenter(fragment, new UserInfoPresenter());
            return fragment;
        }

        /**
         * PromptModeFragment gets DeskFolderPresenter, and RecordingModeFragment just below gets
         * DeskEditionListPresenter; the two mode screens do not share a presenter class.
         */
        private PromptModeFragment injectMembers(PromptModeFragment fragment) {
            me.charity.core.base.fragment.BaseMvpFragment_MembersInjector.injectPresenter(fragment, new DeskFolderPresenter());
            return fragment;
        }

        private RecordingModeFragment injectMembers(RecordingModeFragment fragment) {
            // RecordingModeFragment gets a presenter only, with no adapter, unlike the
            // DeskEdition, Search and Folder fragments.
            me.charity.core.base.fragment.BaseMvpFragment_MembersInjector.injectPresenter(fragment, new DeskEditionListPresenter());
            return fragment;
        }

        private RecruitPartnerFragment injectMembers(RecruitPartnerFragment fragment) {
            // The partner recruitment screen gets a new RecruitPartnerPresenter with no adapter.
            me.charity.core.base.fragment.BaseMvpFragment_MembersInjector.injectPresenter(fragment, new RecruitPartnerPresenter());
            return fragment;
        }

        /**
         * ReleaseRecordListFragment and TaskRecordListFragment both use TaskListPresenter, each
         * with its own instance, but they get different adapters: TaskReleaseListAdapter here and
         * TaskRecordListAdapter below.
         */
        private ReleaseRecordListFragment injectMembers(ReleaseRecordListFragment fragment) {
            me.charity.core.base.fragment.BaseMvpFragment_MembersInjector.injectPresenter(fragment, new TaskListPresenter());
            com.velsatra.easyprompt.home.fragment.record.ReleaseRecordListFragmentMembersInjector.injectAdapter(fragment, new TaskReleaseListAdapter());
            return fragment;
        }

        /**
         * ReleaseTaskFragment and TaskInfoFragment both receive DouYinKwaiPresenter, but as
         * separate instances, so state held in one presenter is not visible to the other.
         */
        private ReleaseTaskFragment injectMembers(ReleaseTaskFragment fragment) {
            me.charity.core.base.fragment.BaseMvpFragment_MembersInjector.injectPresenter(fragment, new DouYinKwaiPresenter());
            return fragment;
        }

        /**
         * Search uses SearchDeskEditionAdapter, while DeskEditionFragment and FolderFragment each
         * get their own new DeskEditionAdapter.
         */
        private SearchFragment injectMembers(SearchFragment fragment) {
            me.charity.core.base.fragment.BaseMvpFragment_MembersInjector.injectPresenter(fragment, new DeskEditionSearchPresenter());
            com.velsatra.easyprompt.edition.fragment.SearchFragmentMembersInjector.injectDeskEditionAdapter(fragment, new SearchDeskEditionAdapter());
            return fragment;
        }

        /**
         * Presenter then adapter, set through the SendCircleFragment member injector; both objects
         * are new on every call.
         */
        private SendCircleFragment injectMembers(SendCircleFragment fragment) {
            me.charity.core.base.fragment.BaseMvpFragment_MembersInjector.injectPresenter(fragment, new SendCirclePresenter());
            com.velsatra.easyprompt.mine.fragment.SendCircleFragment_MembersInjector.injectSendCircleAdapter(fragment, new SendCircleAdapter());
            return fragment;
        }

        /**
         * SetUpFragment is driven by AppUpdatePresenter.
         */
        private SetUpFragment injectMembers(SetUpFragment fragment) {
            me.charity.core.base.fragment.BaseMvpFragment_MembersInjector.injectPresenter(fragment, new AppUpdatePresenter());
            return fragment;
        }

        /**
         * The audit list gets TaskAuditPresenter and a fresh TaskAuditAdapter, injected into a
         * field the member injector calls MAdapter.
         */
        private TaskAuditFragment injectMembers(TaskAuditFragment fragment) {
            me.charity.core.base.fragment.BaseMvpFragment_MembersInjector.injectPresenter(fragment, new TaskAuditPresenter());
            com.velsatra.easyprompt.home.fragment.TaskAuditFragment_MembersInjector.injectMAdapter(fragment, new TaskAuditAdapter());
            return fragment;
        }

        /**
         * TaskDetailFragment, TaskDetailInfoFragment and TaskVideoListFragment each receive a
         * separate new TaskPresenter, so a detail screen and its child screens do not share
         * presenter state through this graph.
         */
        private TaskDetailFragment injectMembers(TaskDetailFragment fragment) {
            me.charity.core.base.fragment.BaseMvpFragment_MembersInjector.injectPresenter(fragment, new TaskPresenter());
            return fragment;
        }

        private TaskDetailInfoFragment injectMembers(TaskDetailInfoFragment fragment) {
            me.charity.core.base.fragment.BaseMvpFragment_MembersInjector.injectPresenter(fragment, new TaskPresenter());
            return fragment;
        }

        /**
         * Second user of DouYinKwaiPresenter, with its own instance.
         */
        private TaskInfoFragment injectMembers(TaskInfoFragment fragment) {
            me.charity.core.base.fragment.BaseMvpFragment_MembersInjector.injectPresenter(fragment, new DouYinKwaiPresenter());
            return fragment;
        }

        /**
         * The task payment screen uses TaskOrderPresenter and no adapter.
         */
        private TaskPayFragment injectMembers(TaskPayFragment fragment) {
            me.charity.core.base.fragment.BaseMvpFragment_MembersInjector.injectPresenter(fragment, new TaskOrderPresenter());
            return fragment;
        }

        /**
         * Shares the presenter class with ReleaseRecordListFragment but gets
         * TaskRecordListAdapter.
         */
        private TaskRecordListFragment injectMembers(TaskRecordListFragment fragment) {
            me.charity.core.base.fragment.BaseMvpFragment_MembersInjector.injectPresenter(fragment, new TaskListPresenter());
            com.velsatra.easyprompt.home.fragment.record.TaskRecordListFragmentMembersInjector.injectAdapter(fragment, new TaskRecordListAdapter());
            return fragment;
        }

        /**
         * The only task detail screen that also gets an adapter, a new TaskVideoListAdapter.
         */
        private TaskVideoListFragment injectMembers(TaskVideoListFragment fragment) {
            me.charity.core.base.fragment.BaseMvpFragment_MembersInjector.injectPresenter(fragment, new TaskPresenter());
            com.velsatra.easyprompt.home.fragment.detail.TaskVideoListFragment_MembersInjector.injectMAdapter(fragment, new TaskVideoListAdapter());
            return fragment;
        }

        /**
         * Uses MinePresenter, the sibling class of the MinePresenter2 given to MineFragment.
         */
        private UploadWxCodeFragment injectMembers(UploadWxCodeFragment fragment) {
            me.charity.core.base.fragment.BaseMvpFragment_MembersInjector.injectPresenter(fragment, new MinePresenter());
            return fragment;
        }

        /**
         * Presenter then adapter, both new. The adapter is set through
         * VideoMaterialFragment_MembersInjector, imported at the top.
         */
        private VideoMaterialFragment injectMembers(VideoMaterialFragment fragment) {
            me.charity.core.base.fragment.BaseMvpFragment_MembersInjector.injectPresenter(fragment, new VideoMaterialPresenter());
            VideoMaterialFragment_MembersInjector.injectVideoMaterialAdapter(fragment, new VideoMaterialAdapter());
            return fragment;
        }

        /**
         * The tutorial list gets VideoTutorialPresenter and a fresh VideoTutorialAdapter.
         */
        private VideoTutorialFragment injectMembers(VideoTutorialFragment fragment) {
            me.charity.core.base.fragment.BaseMvpFragment_MembersInjector.injectPresenter(fragment, new VideoTutorialPresenter());
            com.velsatra.easyprompt.group_buy.fragment.VideoTutorialFragmentMembersInjector.injectAdapter(fragment, new VideoTutorialAdapter());
            return fragment;
        }

        /**
         * The VIP benefits screen gets VipPresenter and a new VipEquityAdapter.
         */
        private VipEquityFragment injectMembers(VipEquityFragment fragment) {
            me.charity.core.base.fragment.BaseMvpFragment_MembersInjector.injectPresenter(fragment, new VipPresenter());
            VipEquityFragment_MembersInjector.injectVipEquityAdapter(fragment, new VipEquityAdapter());
            return fragment;
        }

        /**
         * WithdrawalRecordFragment uses WithdrawalPresenter, while ApplyWithdrawalFragment below
         * uses WithdrawPresenter; these are different classes.
         */
        private WithdrawalRecordFragment injectMembers(WithdrawalRecordFragment fragment) {
            me.charity.core.base.fragment.BaseMvpFragment_MembersInjector.injectPresenter(fragment, new WithdrawalPresenter());
            WithdrawalRecordFragment_MembersInjector.injectWithdrawalRecordAdapter(fragment, new WithdrawalRecordAdapter());
            return fragment;
        }

        /**
         * AccountAuthFragment gets DouyinUserPresenter, while AccountListFragment gets
         * DouYinAccountPresenter; each also gets its own adapter type.
         */
        private AccountAuthFragment injectMembers(AccountAuthFragment fragment) {
            me.charity.core.base.fragment.BaseMvpFragment_MembersInjector.injectPresenter(fragment, new com.velsatra.easyprompt.group_buy.presenter.DouyinUserPresenter());
            com.velsatra.easyprompt.group_buy.fragment.dou_yin.AccountAuthFragment_MembersInjector.injectAdapter(fragment, new AccountAuthAdapter());
            return fragment;
        }

        /**
         * Presenter then AccountListAdapter, both new per injection.
         */
        private AccountListFragment injectMembers(AccountListFragment fragment) {
            me.charity.core.base.fragment.BaseMvpFragment_MembersInjector.injectPresenter(fragment, new DouYinAccountPresenter());
            com.velsatra.easyprompt.group_buy.fragment.dou_yin.AccountListFragment_MembersInjector.injectAdapter(fragment, new AccountListAdapter());
            return fragment;
        }

        /**
         * AddressFragment and EditAddressFragment both use AddressPresenter as separate instances;
         * only the list screen here also receives an adapter.
         */
        private AddressFragment injectMembers(AddressFragment fragment) {
            me.charity.core.base.fragment.BaseMvpFragment_MembersInjector.injectPresenter(fragment, new com.velsatra.easyprompt.address.presenter.AddressPresenter());
            com.velsatra.easyprompt.address.AddressFragmentMembersInjector.injectMAdapter(fragment, new AddressAdapter());
            return fragment;
        }

        /**
         * The withdrawal request screen is driven by WithdrawPresenter, with no adapter.
         */
        private ApplyWithdrawalFragment injectMembers(ApplyWithdrawalFragment fragment) {
            me.charity.core.base.fragment.BaseMvpFragment_MembersInjector.injectPresenter(fragment, new com.velsatra.easyprompt.mine.presenter.WithdrawPresenter());
            return fragment;
        }

        /**
         * The FAQ list uses ProblemListPresenter plus CommonProblemListAdapter; the rich text
         * activity that shows problem content uses a different presenter.
         */
        private CommonProblemListFragment injectMembers(CommonProblemListFragment fragment) {
            me.charity.core.base.fragment.BaseMvpFragment_MembersInjector.injectPresenter(fragment, new com.velsatra.easyprompt.mine.presenter.ProblemListPresenter());
            com.velsatra.easyprompt.mine.fragment.CommonProblemListFragment_MembersInjector.injectCommonProblemListAdapter(fragment, new CommonProblemListAdapter());
            return fragment;
        }

        /**
         * Community and course screens follow one pattern: the tab fragment gets a tab presenter,
         * the list fragment gets a list presenter and an adapter, and the details fragment gets a
         * detail presenter only.
         */
        private CommunityDetailsFragment injectMembers(CommunityDetailsFragment fragment) {
            me.charity.core.base.fragment.BaseMvpFragment_MembersInjector.injectPresenter(fragment, new com.velsatra.easyprompt.community.presenter.CommunityDetailsPresenter());
            return fragment;
        }

        private CommunityFragment injectMembers(CommunityFragment fragment) {
            me.charity.core.base.fragment.BaseMvpFragment_MembersInjector.injectPresenter(fragment, new com.velsatra.easyprompt.community.presenter.CommunityTabPresenter());
            return fragment;
        }

        /**
         * List screen for communities: presenter then CommunityListAdapter.
         */
        private CommunityListFragment injectMembers(CommunityListFragment fragment) {
            me.charity.core.base.fragment.BaseMvpFragment_MembersInjector.injectPresenter(fragment, new com.velsatra.easyprompt.community.presenter.CommunityListPresenter());
            com.velsatra.easyprompt.community.fragment.CommunityListFragmentMembersInjector.injectCommunityListAdapter(fragment, new CommunityListAdapter());
            return fragment;
        }

        /**
         * Course details get CourseDetailPresenter and no adapter.
         */
        private CourseDetailsFragment injectMembers(CourseDetailsFragment fragment) {
            me.charity.core.base.fragment.BaseMvpFragment_MembersInjector.injectPresenter(fragment, new com.velsatra.easyprompt.course.presenter.CourseDetailPresenter());
            return fragment;
        }

        private CourseFragment injectMembers(CourseFragment fragment) {
            me.charity.core.base.fragment.BaseMvpFragment_MembersInjector.injectPresenter(fragment, new com.velsatra.easyprompt.course.presenter.CourseTabPresenter());
            return fragment;
        }

        /**
         * Course list: presenter then CourseListAdapter, both new per call.
         */
        private CourseListFragment injectMembers(CourseListFragment fragment) {
            me.charity.core.base.fragment.BaseMvpFragment_MembersInjector.injectPresenter(fragment, new com.velsatra.easyprompt.course.presenter.CourseListPresenter());
            com.velsatra.easyprompt.course.fragment.CourseListFragment_MembersInjector.injectCourseListAdapter(fragment, new CourseListAdapter());
            return fragment;
        }

        /**
         * DeskEditionFragment and FolderFragment both receive a DeskEditionAdapter, each a
         * separate instance, paired with different presenters: DeskEditionPresenter here and
         * DeskEditionManagePresenter for the folder screen.
         */
        private DeskEditionFragment injectMembers(DeskEditionFragment fragment) {
            me.charity.core.base.fragment.BaseMvpFragment_MembersInjector.injectPresenter(fragment, new com.velsatra.easyprompt.edition.presenter.DeskEditionPresenter());
            DeskEditionFragment_MembersInjector.injectDeskEditionAdapter(fragment, new DeskEditionAdapter());
            return fragment;
        }

        /**
         * Address editing gets a new AddressPresenter only.
         */
        private EditAddressFragment injectMembers(EditAddressFragment fragment) {
            me.charity.core.base.fragment.BaseMvpFragment_MembersInjector.injectPresenter(fragment, new com.velsatra.easyprompt.address.presenter.AddressPresenter());
            return fragment;
        }

        /**
         * The script editing screen uses DeskEditPresenter, separate from the list and search
         * presenters of the edition package.
         */
        private EditDeskEditionFragment injectMembers(EditDeskEditionFragment fragment) {
            me.charity.core.base.fragment.BaseMvpFragment_MembersInjector.injectPresenter(fragment, new com.velsatra.easyprompt.edition.presenter.DeskEditPresenter());
            return fragment;
        }

        /**
         * EquityCodeFragment is driven by ExchangeCardPresenter.
         */
        private EquityCodeFragment injectMembers(EquityCodeFragment fragment) {
            me.charity.core.base.fragment.BaseMvpFragment_MembersInjector.injectPresenter(fragment, new com.velsatra.easyprompt.mine.presenter.ExchangeCardPresenter());
            return fragment;
        }

        /**
         * The same adapter class as DeskEditionFragment, set through
         * FolderFragmentMembersInjector.
         */
        private FolderFragment injectMembers(FolderFragment fragment) {
            me.charity.core.base.fragment.BaseMvpFragment_MembersInjector.injectPresenter(fragment, new DeskEditionManagePresenter());
            com.velsatra.easyprompt.edition.fragment.FolderFragmentMembersInjector.injectDeskEditionAdapter(fragment, new DeskEditionAdapter());
            return fragment;
        }

        /**
         * The group buy list gets SendGroupPresenter and a fresh GroupBuyAdapter.
         */
        private GroupBuyFragment injectMembers(GroupBuyFragment fragment) {
            me.charity.core.base.fragment.BaseMvpFragment_MembersInjector.injectPresenter(fragment, new SendGroupPresenter());
            com.velsatra.easyprompt.group_buy.GroupBuyFragment_MembersInjector.injectMAdapter(fragment, new GroupBuyAdapter());
            return fragment;
        }

        /**
         * HomeFragment and HomeListFragment each get their own HomePresenter; only the list
         * fragment also gets an adapter.
         */
        private HomeFragment injectMembers(HomeFragment fragment) {
            me.charity.core.base.fragment.BaseMvpFragment_MembersInjector.injectPresenter(fragment, new com.velsatra.easyprompt.home.presenter.HomePresenter());
            return fragment;
        }

        private HomeListFragment injectMembers(HomeListFragment fragment) {
            me.charity.core.base.fragment.BaseMvpFragment_MembersInjector.injectPresenter(fragment, new com.velsatra.easyprompt.home.presenter.HomePresenter());
            com.velsatra.easyprompt.home.fragment.HomeListFragment_MembersInjector.injectMAdapter(fragment, new HomeListAdapter());
            return fragment;
        }

        /**
         * The three join screens (detail, pay, record) each pair a different presenter with their
         * own adapter type.
         */
        private JoinDetailFragment injectMembers(JoinDetailFragment fragment) {
            me.charity.core.base.fragment.BaseMvpFragment_MembersInjector.injectPresenter(fragment, new GroupJoinPresenter());
            com.velsatra.easyprompt.group_buy.fragment.JoinDetailFragmentMembersInjector.injectAdapter(fragment, new JoinDetailAdapter());
            return fragment;
        }

        /**
         * Uses the mine package ConfigPresenter imported at the top, not the entrance package one
         * given to SplashActivity.
         */
        private JoinFansGroupFragment injectMembers(JoinFansGroupFragment fragment) {
            me.charity.core.base.fragment.BaseMvpFragment_MembersInjector.injectPresenter(fragment, new ConfigPresenter());
            return fragment;
        }

        /**
         * The payment list uses SendGroupOrderPresenter with JoinPayAdapter.
         */
        private JoinPayFragment injectMembers(JoinPayFragment fragment) {
            me.charity.core.base.fragment.BaseMvpFragment_MembersInjector.injectPresenter(fragment, new SendGroupOrderPresenter());
            com.velsatra.easyprompt.group_buy.fragment.JoinPayFragmentMembersInjector.injectAdapter(fragment, new JoinPayAdapter());
            return fragment;
        }

        /**
         * The record list uses SendGroupRecordPresenter with JoinRecordAdapter.
         */
        private JoinRecordFragment injectMembers(JoinRecordFragment fragment) {
            me.charity.core.base.fragment.BaseMvpFragment_MembersInjector.injectPresenter(fragment, new com.velsatra.easyprompt.group_buy.presenter.SendGroupRecordPresenter());
            com.velsatra.easyprompt.group_buy.fragment.JoinRecordFragmentMembersInjector.injectAdapter(fragment, new JoinRecordAdapter());
            return fragment;
        }

        /**
         * Kwai account list: KwaiAccountPresenter then KwaiListAdapter.
         */
        private KwaiListFragment injectMembers(KwaiListFragment fragment) {
            me.charity.core.base.fragment.BaseMvpFragment_MembersInjector.injectPresenter(fragment, new KwaiAccountPresenter());
            com.velsatra.easyprompt.home.fragment.KwaiListFragment_MembersInjector.injectMAdapter(fragment, new KwaiListAdapter());
            return fragment;
        }

        /**
         * The main fragment is driven by TaskMainPresenter from the entrance package.
         */
        private MainFragment injectMembers(MainFragment fragment) {
            me.charity.core.base.fragment.BaseMvpFragment_MembersInjector.injectPresenter(fragment, new com.velsatra.easyprompt.entrance.presenter.TaskMainPresenter());
            return fragment;
        }

        /**
         * Public inject methods forward to the matching overload chosen by the parameter's static
         * type. Calling one twice on the same fragment replaces its presenter and adapter with new
         * objects.
         */
        @Override
        public void inject(DeskEditionFragment fragment) {
            injectMembers(fragment);
        }

        /**
         * Passes this fragment component down, so views inside the fragment can reach all four
         * ancestors.
         */
        @Override
        public dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            return new ViewWithFragmentCBuilder(singletonComponent, activityRetainedCImpl, activityCImpl, fragmentCImpl);
        }

        /**
         * Forwards to the SendCircleFragment overload, which sets both presenter and adapter.
         */
        @Override
        public void injectSendCircleFragment(SendCircleFragment fragment) {
            injectMembers(fragment);
        }

        /**
         * Forwards to the MainFragment overload.
         */
        @Override
        public void inject(MainFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void inject(CommunityDetailsFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void inject(TaskVideoListFragment fragment) {
            injectMembers(fragment);
        }

        /**
         * Forwards to the JoinFansGroupFragment overload, which sets only a presenter.
         */
        @Override
        public void injectJoinFansGroupFragment(JoinFansGroupFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void inject(TaskPayFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void inject(MyTeamListFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void injectRecruitPartnerFragment(RecruitPartnerFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void inject(TaskRecordListFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void inject(EditDeskEditionFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void inject(CommunityFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void inject(VideoTutorialFragment fragment) {
            injectMembers(fragment);
        }

        /**
         * Forwards to the AccountListFragment overload.
         */
        @Override
        public void injectAccountListFragment(AccountListFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void inject(CourseListFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void injectPosterMaterialFragment(PosterMaterialFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void inject(KwaiListFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void inject(PromptModeFragment fragment) {
            injectMembers(fragment);
        }

        /**
         * Forwards to the TaskDetailFragment overload, which creates a new TaskPresenter.
         */
        @Override
        public void inject(TaskDetailFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void inject(TaskInfoFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void inject(JoinPayFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void injectAccountAuthFragment(AccountAuthFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void inject(ReleaseTaskFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void inject(CourseDetailsFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void inject(EditAddressFragment fragment) {
            injectMembers(fragment);
        }

        /**
         * Returns the activity's factory rather than building a fragment-specific one, so a
         * fragment and its host activity use the same Application, empty key set and retained
         * parent. Each call still yields a new factory object, because the activity method
         * constructs one per call.
         */
        @Override
        public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityCImpl.getHiltInternalFactoryFactory();
        }

        /**
         * Forwards to the EquityCodeFragment overload.
         */
        @Override
        public void injectEquityCodeFragment(EquityCodeFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void inject(JoinRecordFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void injectApplyWithdrawalFragment(ApplyWithdrawalFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void inject(AddressFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void inject(CommunityListFragment fragment) {
            injectMembers(fragment);
        }

        /**
         * Forwards to the ModifyAliPayAccountFragment overload.
         */
        @Override
        public void injectModifyAliPayAccountFragment(ModifyAliPayAccountFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void injectSetUpFragment(SetUpFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void injectWithdrawalRecordFragment(WithdrawalRecordFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void injectVipEquityFragment(VipEquityFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void inject(ReleaseRecordListFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void inject(TaskAuditFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void inject(TaskDetailInfoFragment fragment) {
            injectMembers(fragment);
        }

        /**
         * Forwards to the CommonProblemListFragment overload, which sets presenter then adapter.
         */
        @Override
        public void injectCommonProblemListFragment(CommonProblemListFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void inject(RecordingModeFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void inject(JoinDetailFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void inject(CourseFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void injectVideoMaterialFragment(VideoMaterialFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void inject(GroupBuyFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void inject(HomeFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void injectPromotionCenterFragment(PromotionCenterFragment fragment) {
            injectMembers(fragment);
        }

        /**
         * Forwards to the MineFragment overload, which sets MinePresenter2.
         */
        @Override
        public void inject(MineFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void injectUploadWxCodeFragment(UploadWxCodeFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void injectMyProfitListFragment(MyProfitListFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void inject(HomeListFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void inject(SearchFragment fragment) {
            injectMembers(fragment);
        }

        /**
         * Forwards to the FolderFragment overload, which sets presenter then adapter.
         */
        @Override
        public void inject(FolderFragment fragment) {
            injectMembers(fragment);
        }

        /**
         * The Fragment argument is not kept in any field; FragmentCBuilder has already checked it
         * for null.
         */
        private FragmentCImpl(SingletonComponent singletonComponent, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, Fragment fragment) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }
    }

    /**
     * Component for views inside a fragment. It holds references to all four ancestors and exposes
     * no bindings of its own.
     */
    private static final class ViewWithFragmentCImpl extends HiltComponents.FragmentSubcomponent {
        private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;
        private final SingletonComponent singletonComponent;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final ActivityCImpl activityCImpl;
        private final FragmentCImpl fragmentCImpl;

        /**
         * Only ViewWithFragmentCBuilder.build calls this, after requiring a non-null View.
         */
        private ViewWithFragmentCImpl(SingletonComponent singletonComponent, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, View view) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }
    }

    /**
     * Builder flow is service(...) then build(). Calling build() first throws
     * IllegalStateException from checkBuilderRequirement because the service field is still null.
     */
    private static final class ServiceCBuilder implements HiltComponents.ServiceComponent.Builder {
        private Service service;
        private final SingletonComponent singletonComponent;

        @Override
        public HiltComponents.ServiceComponent build() {
            // Guards the one required input; without it the service component would be built with
            // no Service ever supplied.
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceCImpl(singletonComponent, service);
        }

        @Override
        public ServiceCBuilder service(Service service) {
            // checkNotNull throws NullPointerException on null, so a null never reaches the field.
            // A second call simply replaces the first service.
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        /**
         * Private, so only SingletonComponent.serviceComponentBuilder can create one.
         */
        private ServiceCBuilder(SingletonComponent singletonComponent) {
            this.singletonComponent = singletonComponent;
        }
    }

    /**
     * Needs a SavedStateHandle before build. getHiltInternalFactoryFactory creates one of these
     * per call, and view-model creation fills in the handle later.
     */
    private static final class ViewModelCBuilder implements HiltComponents.ViewModelComponent.Builder {
        private SavedStateHandle savedStateHandle;
        private final SingletonComponent singletonComponent;
        private final ActivityRetainedCImpl activityRetainedCImpl;

        @Override
        public HiltComponents.ViewModelComponent build() {
            // Throws IllegalStateException when savedStateHandle was never set, for example if
            // build() is called on a builder straight from getViewModelComponentBuilder.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            return new ViewModelCImpl(singletonComponent, activityRetainedCImpl, savedStateHandle);
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            // Rejects null immediately with NullPointerException, so build can only fail for a
            // missing handle, never for a null one.
            savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        private ViewModelCBuilder(SingletonComponent singletonComponent, ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }
    }

    /**
     * Builder for activity-level views. A non-null View is required before build.
     */
    private static final class ViewCBuilder implements HiltComponents.ViewSubcomponent.Builder {
        private View view;
        private final SingletonComponent singletonComponent;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final ActivityCImpl activityCImpl;

        @Override
        public HiltComponents.ViewSubcomponent build() {
            // Missing view means IllegalStateException here rather than a component with no view.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewCImpl(singletonComponent, activityRetainedCImpl, activityCImpl, view);
        }

        @Override
        public ViewCBuilder view(View view) {
            // Null is rejected with NullPointerException; repeated calls overwrite the stored
            // view.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        private ViewCBuilder(SingletonComponent singletonComponent, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }
    }

    /**
     * Same contract as ViewCBuilder, but it also carries the fragment component, which it passes
     * into ViewWithFragmentCImpl.
     */
    private static final class ViewWithFragmentCBuilder implements HiltComponents.FragmentSubcomponent.Builder {
        private View view;
        private final SingletonComponent singletonComponent;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final ActivityCImpl activityCImpl;
        private final FragmentCImpl fragmentCImpl;

        @Override
        public HiltComponents.FragmentSubcomponent build() {
            // Throws IllegalStateException if view(...) was never called on this builder.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(singletonComponent, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
        }

        @Override
        public ViewWithFragmentCBuilder view(View view) {
            // Null is rejected at once, so the stored view is either unset or non-null.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        private ViewWithFragmentCBuilder(SingletonComponent singletonComponent, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }
    }

    /**
     * Builder for fragment components. The fragment must be set before build, and the three
     * parents are fixed when the activity component creates the builder.
     */
    private static final class FragmentCBuilder implements HiltComponents.FragmentComponent.Builder {
        private Fragment fragment;
        private final SingletonComponent singletonComponent;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final ActivityCImpl activityCImpl;

        @Override
        public HiltComponents.FragmentComponent build() {
            // A missing fragment throws IllegalStateException here, so no FragmentCImpl is ever
            // made without one.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentCImpl(singletonComponent, activityRetainedCImpl, activityCImpl, fragment);
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            // checkNotNull throws on null; the last fragment passed before build is the one used.
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        private FragmentCBuilder(SingletonComponent singletonComponent, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }
    }

    /**
     * The setter appears before build here, but the required call order is the same as for the
     * other builders: activity(...) first, then build().
     */
    private static final class ActivityCBuilder implements HiltComponents.ActivityComponent.Builder {
        private Activity activity;
        private final SingletonComponent singletonComponent;
        private final ActivityRetainedCImpl activityRetainedCImpl;

        @Override
        public ActivityCBuilder activity(Activity activity) {
            // Null is rejected with NullPointerException, so build only fails when activity(...)
            // was never called.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public HiltComponents.ActivityComponent build() {
            // Throws IllegalStateException when no activity was set.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityCImpl(singletonComponent, activityRetainedCImpl, activity);
        }

        /**
         * Private, so only ActivityRetainedCImpl.activityComponentBuilder creates this builder,
         * always passing its own retained component as the parent.
         */
        private ActivityCBuilder(SingletonComponent singletonComponent, ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }
    }

    /**
     * Needs no input, so build can be called right away; each build creates a new retained
     * component with its own cached lifecycle.
     */
    private static final class ActivityRetainedCBuilder implements HiltComponents.ActivityRetainedComponent.Builder {
        private final SingletonComponent singletonComponent;

        @Override
        public HiltComponents.ActivityRetainedComponent build() {
            // No precondition check is needed, since the only field is the root set in the
            // constructor.
            return new ActivityRetainedCImpl(singletonComponent);
        }

        private ActivityRetainedCBuilder(SingletonComponent singletonComponent) {
            this.singletonComponent = singletonComponent;
        }
    }

    /**
     * Public builder for the root. Its only input is the ApplicationContextModule, which must be
     * set before build.
     */
    public static final class Builder {
        private ApplicationContextModule applicationContextModule;

        /**
         * Rejects a null module with NullPointerException; calling it again replaces the earlier
         * module.
         */
        public Builder applicationContextModule(ApplicationContextModule module) {
            applicationContextModule = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Returns the root typed as its base class. A missing module throws IllegalStateException
         * here, so every constructed root has a non-null applicationContextModule for
         * ActivityCImpl to read.
         */
        public HiltComponents.ApplicationComponent build() {
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            return new SingletonComponent(applicationContextModule);
        }

        /**
         * Private, so instances come only from SingletonComponent.builder().
         */
        private Builder() {}
    }
}
