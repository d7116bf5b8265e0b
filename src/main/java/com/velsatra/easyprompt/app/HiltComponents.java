/*
 * Declares the app's injection component tree. An application-wide singleton root has two
 * children, one for retained activity state and one for services. Activity and view-model
 * components sit under the retained one, fragment and plain view components sit under activities,
 * and view-with-fragment components sit under fragments. Each child is attached to its parent by a
 * small builder module listed in the parent's modules; that module registers the subcomponent and
 * binds its Builder to the library builder interface the runtime managers request. The injector
 * interfaces a component implements supply the inject methods the matching screens call.
 */
package com.velsatra.easyprompt.app;

import com.velsatra.easyprompt.address.AddressFragmentComponent;
import com.velsatra.easyprompt.address.TestActivityComponent;
import com.velsatra.easyprompt.address.fragment.EditAddressFragmentComponent;
import com.velsatra.easyprompt.community.CommunityFragmentInjector;
import com.velsatra.easyprompt.community.fragment.CommunityDetailsFragmentInjector;
import com.velsatra.easyprompt.community.fragment.CommunityListFragmentInjector;
import com.velsatra.easyprompt.course.CourseFragmentComponent;
import com.velsatra.easyprompt.course.fragment.CourseDetailsFragmentComponent;
import com.velsatra.easyprompt.course.fragment.CourseListFragmentComponent;
import com.velsatra.easyprompt.edition.DeskEditionFragmentInjector;
import com.velsatra.easyprompt.edition.fragment.EditDeskEditionFragmentInjector;
import com.velsatra.easyprompt.edition.fragment.FolderFragmentInjector;
import com.velsatra.easyprompt.edition.fragment.PromptModeFragmentInjector;
import com.velsatra.easyprompt.edition.fragment.RecordingModeFragmentInjector;
import com.velsatra.easyprompt.edition.fragment.SearchFragmentInjector;
import com.velsatra.easyprompt.entrance.SplashActivityComponent;
import com.velsatra.easyprompt.entrance.activity.MobileLoginActivityComponent;
import com.velsatra.easyprompt.entrance.activity.NavHostActivityComponent;
import com.velsatra.easyprompt.entrance.activity.ReplaceMobileActivityComponent;
import com.velsatra.easyprompt.entrance.activity.WxLoginActivityComponent;
import com.velsatra.easyprompt.entrance.fragment.MainFragmentInjector;
import com.velsatra.easyprompt.group_buy.GroupBuyFragmentInjector;
import com.velsatra.easyprompt.group_buy.fragment.JoinDetailFragmentInjector;
import com.velsatra.easyprompt.group_buy.fragment.JoinPayFragmentInjector;
import com.velsatra.easyprompt.group_buy.fragment.JoinRecordFragmentInjector;
import com.velsatra.easyprompt.group_buy.fragment.VideoTutorialFragmentInjector;
import com.velsatra.easyprompt.group_buy.fragment.dou_yin.DouYinFragmentEntryPoint;
import com.velsatra.easyprompt.group_buy.fragment.dou_yin.DouYinFragmentModule;
import com.velsatra.easyprompt.home.HomeFragmentComponent;
import com.velsatra.easyprompt.home.fragment.HomeListFragmentComponent;
import com.velsatra.easyprompt.home.fragment.KwaiListFragmentComponent;
import com.velsatra.easyprompt.home.fragment.TaskAuditFragmentComponent;
import com.velsatra.easyprompt.home.fragment.detail.TaskDetailFragmentInjector;
import com.velsatra.easyprompt.home.fragment.detail.TaskDetailInfoFragmentInjector;
import com.velsatra.easyprompt.home.fragment.detail.TaskVideoListFragmentInjector;
import com.velsatra.easyprompt.home.fragment.pay.TaskPayFragmentInjector;
import com.velsatra.easyprompt.home.fragment.record.ReleaseRecordListFragmentComponent;
import com.velsatra.easyprompt.home.fragment.record.TaskRecordListFragmentComponent;
import com.velsatra.easyprompt.home.fragment.release.ReleaseTaskFragmentComponent;
import com.velsatra.easyprompt.home.fragment.release.TaskInfoFragmentComponent;
import com.velsatra.easyprompt.mine.MineFragmentComponent;
import com.velsatra.easyprompt.mine.fragment.ApplyWithdrawalFragment_GeneratedInjector;
import com.velsatra.easyprompt.mine.fragment.CommonProblemListFragment_GeneratedInjector;
import com.velsatra.easyprompt.mine.fragment.EquityCodeFragment_GeneratedInjector;
import com.velsatra.easyprompt.mine.fragment.JoinFansGroupFragment_GeneratedInjector;
import com.velsatra.easyprompt.mine.fragment.ModifyAliPayAccountFragment_GeneratedInjector;
import com.velsatra.easyprompt.mine.fragment.MyProfitListFragment_GeneratedInjector;
import com.velsatra.easyprompt.mine.fragment.MyTeamListFragmentComponent;
import com.velsatra.easyprompt.mine.fragment.PosterMaterialFragment_GeneratedInjector;
import com.velsatra.easyprompt.mine.fragment.PromotionCenterFragment_GeneratedInjector;
import com.velsatra.easyprompt.mine.fragment.RecruitPartnerFragment_GeneratedInjector;
import com.velsatra.easyprompt.mine.fragment.RichTextActivity_GeneratedInjector;
import com.velsatra.easyprompt.mine.fragment.SendCircleFragment_GeneratedInjector;
import com.velsatra.easyprompt.mine.fragment.SetUpFragment_GeneratedInjector;
import com.velsatra.easyprompt.mine.fragment.UploadWxCodeFragment_GeneratedInjector;
import com.velsatra.easyprompt.mine.fragment.VideoMaterialFragment_GeneratedInjector;
import com.velsatra.easyprompt.mine.fragment.VipEquityFragment_GeneratedInjector;
import com.velsatra.easyprompt.mine.fragment.WithdrawalRecordFragment_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/** Dependency injection component hierarchy, from the application down to views. */
public final class HiltComponents {
  /**
   * Holds only nested declarations, so the private constructor keeps it from being instantiated.
   */
  private HiltComponents() {
  }

  /**
   * Component for views created inside a fragment. It is a child of FragmentComponent because
   * FragmentComponent's modules list FragmentSubcomponentBuilderModule. A view-scoped binding is
   * shared only within one instance of this component, never with ViewSubcomponent instances.
   */
  @dagger.Subcomponent
  @dagger.hilt.android.scopes.ViewScoped
  public abstract static class FragmentSubcomponent implements dagger.hilt.android.components.ViewWithFragmentComponent, dagger.hilt.internal.GeneratedComponent {
    /**
     * Extends the library builder type so that FragmentSubcomponentBuilderModule can bind it.
     * Callers reach it through ViewWithFragmentComponentBuilderEntryPoint, which FragmentComponent
     * implements.
     */
    @dagger.Subcomponent.Builder
    interface Builder extends dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Fragment-scoped child of ActivityComponent that carries every fragment injector interface, so
   * one component type injects all the app's fragments. A new injected fragment needs its injector
   * interface added here, because the library reaches the inject methods by casting this component
   * to those interfaces. FragmentEntryPoint gives fragments the default view-model factories, and
   * ViewWithFragmentComponentBuilderEntryPoint exposes the builder for views created inside the
   * fragment.
   */
  @dagger.Subcomponent(
      modules = FragmentSubcomponentBuilderModule.class
  )
  @dagger.hilt.android.scopes.FragmentScoped
  public abstract static class FragmentComponent implements AddressFragmentComponent, EditAddressFragmentComponent,
          CommunityFragmentInjector, CommunityDetailsFragmentInjector, CommunityListFragmentInjector,
          CourseFragmentComponent, CourseDetailsFragmentComponent, CourseListFragmentComponent, DeskEditionFragmentInjector,
          EditDeskEditionFragmentInjector, FolderFragmentInjector, PromptModeFragmentInjector, RecordingModeFragmentInjector,
          SearchFragmentInjector, MainFragmentInjector, GroupBuyFragmentInjector, JoinDetailFragmentInjector,
          JoinPayFragmentInjector, JoinRecordFragmentInjector, VideoTutorialFragmentInjector, DouYinFragmentEntryPoint,
          DouYinFragmentModule, HomeFragmentComponent, HomeListFragmentComponent, KwaiListFragmentComponent,
          TaskAuditFragmentComponent, TaskDetailFragmentInjector, TaskDetailInfoFragmentInjector,
          TaskVideoListFragmentInjector, TaskPayFragmentInjector, ReleaseRecordListFragmentComponent,
          TaskRecordListFragmentComponent, ReleaseTaskFragmentComponent, TaskInfoFragmentComponent,
          MineFragmentComponent, ApplyWithdrawalFragment_GeneratedInjector,
          CommonProblemListFragment_GeneratedInjector, EquityCodeFragment_GeneratedInjector,
          JoinFansGroupFragment_GeneratedInjector, ModifyAliPayAccountFragment_GeneratedInjector,
          MyProfitListFragment_GeneratedInjector, MyTeamListFragmentComponent, PosterMaterialFragment_GeneratedInjector,
          PromotionCenterFragment_GeneratedInjector, RecruitPartnerFragment_GeneratedInjector,
          SendCircleFragment_GeneratedInjector, SetUpFragment_GeneratedInjector,
          UploadWxCodeFragment_GeneratedInjector, VideoMaterialFragment_GeneratedInjector,
          VipEquityFragment_GeneratedInjector, WithdrawalRecordFragment_GeneratedInjector,
          dagger.hilt.android.components.FragmentComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
    // Bound to FragmentComponentBuilder by FragmentComponentBuilderModule. The fragment manager
    // gets it from the activity component through FragmentComponentBuilderEntryPoint.
    @dagger.Subcomponent.Builder
    interface Builder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    }
  }

  /**
   * View-scoped component for views attached directly to an activity, with no fragment.
   * ActivityComponent installs ViewSubcomponentBuilderModule, so this component is a sibling of
   * FragmentComponent rather than its child, and it cannot see fragment-scoped bindings.
   */
  @dagger.Subcomponent
  @dagger.hilt.android.scopes.ViewScoped
  public abstract static class ViewSubcomponent implements dagger.hilt.android.components.ViewComponent, dagger.hilt.internal.GeneratedComponent {
    /**
     * Bound to ViewComponentBuilder, which ActivityComponent exposes through
     * ViewComponentBuilderEntryPoint.
     */
    @dagger.Subcomponent.Builder
    interface Builder extends dagger.hilt.android.internal.builders.ViewComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedComponent through ViewModelComponentBuilderModule, so view models can
   * use retained-scope and singleton bindings but not activity or fragment ones. Its only module
   * is the library's view-model module, and ViewModelFactoriesEntryPoint is how
   * HiltViewModelFactory reads the view-model bindings from it.
   */
  @dagger.Subcomponent(
          modules = dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule.class
  )
  @dagger.hilt.android.scopes.ViewModelScoped
  public abstract static class ViewModelComponent implements dagger.hilt.android.components.ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
    /**
     * Bound to ViewModelComponentBuilder, so a new component, and with it a fresh view-model
     * scope, can be built per view model.
     */
    @dagger.Subcomponent.Builder
    interface Builder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-scoped child of ActivityRetainedComponent. Its first two modules make
   * FragmentComponent and ViewSubcomponent its children; the other two add the library's activity
   * bindings and the default view-model factory bindings. The entry points let activities obtain
   * those factories and let the fragment and view managers reach the two child builders. The
   * activity injector interfaces, including the rich-text one, supply the activity inject methods.
   */
  @dagger.Subcomponent(
          modules = {
                  FragmentComponentBuilderModule.class, ViewSubcomponentBuilderModule.class,
                  dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule.class, dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule.class
          }
  )
  @dagger.hilt.android.scopes.ActivityScoped
  public abstract static class ActivityComponent implements TestActivityComponent,
          SplashActivityComponent, MobileLoginActivityComponent, NavHostActivityComponent,
          ReplaceMobileActivityComponent, WxLoginActivityComponent, RichTextActivity_GeneratedInjector,
          dagger.hilt.android.components.ActivityComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
          dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
    // Bound to ActivityComponentBuilder by ActivityComponentBuilderModule.
    // ActivityRetainedComponent exposes it through ActivityComponentBuilderEntryPoint.
    @dagger.Subcomponent.Builder
    interface Builder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    }
  }

  /**
   * Sits between the application root and each activity; in Hilt this component outlives
   * configuration changes, so retained-scope objects survive them. It parents both
   * ActivityComponent and ViewModelComponent, which is why activities and view models see the same
   * retained-scope bindings. The lifecycle module and its entry point give access to the retained
   * lifecycle.
   */
  @dagger.Subcomponent(
      modules = {
          ActivityComponentBuilderModule.class, ViewModelComponentBuilderModule.class,
          dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class
      }
  )
  @dagger.hilt.android.scopes.ActivityRetainedScoped
  public abstract static class ActivityRetainedComponent implements dagger.hilt.android.components.ActivityRetainedComponent,
          dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
    // Bound to ActivityRetainedComponentBuilder. The application root exposes it through the
    // matching builder entry point.
    @dagger.Subcomponent.Builder
    interface Builder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service-scoped direct child of the application root through ServiceComponentBuilderModule. It
   * implements only the library's service interface, with no app injector interfaces.
   */
  @dagger.Subcomponent
  @dagger.hilt.android.scopes.ServiceScoped
  public abstract static class ServiceComponent implements dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {
    /**
     * Bound to ServiceComponentBuilder, which the root exposes through
     * ServiceComponentBuilderEntryPoint.
     */
    @dagger.Subcomponent.Builder
    interface Builder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    }
  }

  @dagger.Component(
      modules = {
          ApplicationContextModule.class, ActivityRetainedComponentBuilderModule.class,
          ServiceComponentBuilderModule.class
      }
  )
  @javax.inject.Singleton
  public abstract static class ApplicationComponent implements com.velsatra.easyprompt.app.AppComponent,
          dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.components.SingletonComponent, dagger.hilt.internal.GeneratedComponent {
  }

  @dagger.Module(
      subcomponents = FragmentSubcomponent.class
  )
  @dagger.hilt.migration.DisableInstallInCheck
  interface FragmentSubcomponentBuilderModule {
    /**
     * A request for the library builder type returns this subcomponent's Builder directly, with no
     * wrapper; Dagger creates the Builder object itself.
     */
    @dagger.Binds
    dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder bind(FragmentSubcomponent.Builder builder);
  }

  /**
   * Listed in ActivityComponent's modules, so FragmentComponent is a child of each activity
   * component.
   */
  @dagger.Module(
          subcomponents = FragmentComponent.class
  )
  @dagger.hilt.migration.DisableInstallInCheck
  interface FragmentComponentBuilderModule {
    @dagger.Binds
    dagger.hilt.android.internal.builders.FragmentComponentBuilder bind(FragmentComponent.Builder builder);
  }

  /**
   * Listed in ActivityComponent's modules, which makes plain view components children of the
   * activity, not of a fragment.
   */
  @dagger.Module(
      subcomponents = ViewSubcomponent.class
  )
  @dagger.hilt.migration.DisableInstallInCheck
  interface ViewSubcomponentBuilderModule {
    @dagger.Binds
    dagger.hilt.android.internal.builders.ViewComponentBuilder bind(ViewSubcomponent.Builder builder);
  }

  /**
   * Listed in ActivityRetainedComponent's modules, so view-model components outlive the activity
   * instances alongside them.
   */
  @dagger.Module(
      subcomponents = ViewModelComponent.class
  )
  @dagger.hilt.migration.DisableInstallInCheck
  interface ViewModelComponentBuilderModule {
    @dagger.Binds
    dagger.hilt.android.internal.builders.ViewModelComponentBuilder bind(ViewModelComponent.Builder builder);
  }

  /**
   * Listed in ActivityRetainedComponent's modules, so each activity component is built from the
   * retained component.
   */
  @dagger.Module(
      subcomponents = ActivityComponent.class
  )
  @dagger.hilt.migration.DisableInstallInCheck
  interface ActivityComponentBuilderModule {
    @dagger.Binds
    dagger.hilt.android.internal.builders.ActivityComponentBuilder bind(ActivityComponent.Builder builder);
  }

  /**
   * Listed in the root component's modules, making the retained component a direct child of the
   * application.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedComponent.class
  )
  @dagger.hilt.migration.DisableInstallInCheck
  interface ActivityRetainedComponentBuilderModule {
    @dagger.Binds
    dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder bind(ActivityRetainedComponent.Builder builder);
  }

  /**
   * Listed in the root component's modules, so services get components directly under the
   * application, outside the activity branch.
   */
  @dagger.Module(
      subcomponents = ServiceComponent.class
  )
  @dagger.hilt.migration.DisableInstallInCheck
  interface ServiceComponentBuilderModule {
    @dagger.Binds
    dagger.hilt.android.internal.builders.ServiceComponentBuilder bind(ServiceComponent.Builder builder);
  }
}
