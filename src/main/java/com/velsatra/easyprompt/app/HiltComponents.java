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
   * Only a holder for the nested component types; the private constructor keeps it from being
   * instantiated elsewhere.
   */
  private HiltComponents() {
  }

  /**
   * Child of FragmentComponent, which lists FragmentSubcomponentBuilderModule naming this class.
   * It declares no members of its own and has no children here.
   */
  @g2.k_2
  @q2.f_2
  public abstract static class FragmentSubcomponent implements i2.g_2, t2.b_2 {
    @g2.k_2.a_2
    interface Builder extends k2.g_2 {
    }
  }

  /**
   * Each fragment's injector or entry point interface has to be added to this implements list, so
   * that this component carries its methods. FragmentSubcomponentBuilderModule makes it the parent
   * of FragmentSubcomponent.
   */
  @g2.k_2(
      modules = FragmentSubcomponentBuilderModule.class
  )
  @q2.c_2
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
          i2.c_2, dagger.hilt.android.internal.lifecycle.a_2.c_2, ViewComponentManager.b_2, t2.b_2 {
    @g2.k_2.a_2
    interface Builder extends k2.c_2 {
    }
  }

  /**
   * Hangs off ActivityComponent through ViewSubcomponentBuilderModule and adds no members of its
   * own.
   */
  @g2.k_2
  @q2.f_2
  public abstract static class ViewSubcomponent implements i2.e_2, t2.b_2 {
    @g2.k_2.a_2
    interface Builder extends k2.e_2 {
    }
  }

  /**
   * Reached from ActivityRetainedComponent through ViewModelComponentBuilderModule, not from
   * ActivityComponent, so it sits beside activity components rather than under them.
   */
  @g2.k_2(
          modules = dagger.hilt.android.internal.lifecycle.f_2.class
  )
  @q2.e_2
  public abstract static class ViewModelComponent implements i2.f_2, HiltViewModelFactory.c_2, t2.b_2 {
    @g2.k_2.a_2
    interface Builder extends k2.f_2 {
    }
  }

  /**
   * Parent of FragmentComponent and ViewSubcomponent through the first two modules. Activity
   * injector interfaces go in this implements list; RichTextActivity_GeneratedInjector is listed
   * here even though its package is the fragment one.
   */
  @g2.k_2(
          modules = {
                  FragmentComponentBuilderModule.class, ViewSubcomponentBuilderModule.class,
                  dagger.hilt.android.internal.modules.f_2.class, dagger.hilt.android.internal.lifecycle.d_2.class
          }
  )
  @q2.b_2
  public abstract static class ActivityComponent implements TestActivityComponent,
          SplashActivityComponent, MobileLoginActivityComponent, NavHostActivityComponent,
          ReplaceMobileActivityComponent, WxLoginActivityComponent, RichTextActivity_GeneratedInjector,
          i2.a_2, dagger.hilt.android.internal.lifecycle.a_2.a_3, dagger.hilt.android.internal.lifecycle.e_2,
          dagger.hilt.android.internal.managers.g_2.a_2, ViewComponentManager.a_2, t2.b_2 {
    @g2.k_2.a_2
    interface Builder extends k2.a_2 {
    }
  }

  /**
   * Child of ApplicationComponent and parent of both ActivityComponent and ViewModelComponent,
   * through the two builder modules listed.
   */
  @g2.k_2(
      modules = {
          ActivityComponentBuilderModule.class, ViewModelComponentBuilderModule.class,
          dagger.hilt.android.internal.managers.j_2.class
      }
  )
  @q2.a_2
  public abstract static class ActivityRetainedComponent implements i2.b_2,
          dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.i_2, t2.b_2 {
    @g2.k_2.a_2
    interface Builder extends k2.b_2 {
    }
  }

  /**
   * Created from ApplicationComponent through ServiceComponentBuilderModule; nothing in this file
   * lists a module beneath it.
   */
  @g2.k_2
  @q2.d_2
  public abstract static class ServiceComponent implements i2.d_2, t2.b_2 {
    @g2.k_2.a_2
    interface Builder extends k2.d_2 {
    }
  }

  /**
   * Root of the tree: no builder module in this file names it. Implementing AppComponent gives it
   * injectApp, and ApplicationContextModule carries the application instance that
   * Hilt_EasyPromptApp passes in.
   */
  @g2.d_2(
      modules = {
          ApplicationContextModule.class, ActivityRetainedComponentBuilderModule.class,
          ServiceComponentBuilderModule.class
      }
  )
  @l3.f_2
  public abstract static class ApplicationComponent implements com.velsatra.easyprompt.app.AppComponent,
          dagger.hilt.android.internal.managers.h_2, dagger.hilt.android.internal.managers.k_2.a_2, s2.a_2, t2.b_2 {
  }

  /**
   * Each builder module names exactly one subcomponent, and the component listing the module
   * becomes its parent. Moving a subcomponent means moving its module between modules lists.
   */
  @g2.h_2(
      subcomponents = FragmentSubcomponent.class
  )
  @c3.b_2
  interface FragmentSubcomponentBuilderModule {
    /**
     * The return type is the interface FragmentSubcomponent.Builder extends; keep the two in step
     * if either changes.
     */
    @g2.a_2
    k2.g_2 bind(FragmentSubcomponent.Builder builder);
  }

  @g2.h_2(
          subcomponents = FragmentComponent.class
  )
  @c3.b_2
  interface FragmentComponentBuilderModule {
    /**
     * Returns the type FragmentComponent.Builder extends; both must change together.
     */
    @g2.a_2
    k2.c_2 bind(FragmentComponent.Builder builder);
  }

  @g2.h_2(
      subcomponents = ViewSubcomponent.class
  )
  @c3.b_2
  interface ViewSubcomponentBuilderModule {
    /**
     * Returns the type ViewSubcomponent.Builder extends; both must change together.
     */
    @g2.a_2
    k2.e_2 bind(ViewSubcomponent.Builder builder);
  }

  @g2.h_2(
      subcomponents = ViewModelComponent.class
  )
  @c3.b_2
  interface ViewModelComponentBuilderModule {
    /**
     * Returns the type ViewModelComponent.Builder extends; both must change together.
     */
    @g2.a_2
    k2.f_2 bind(ViewModelComponent.Builder builder);
  }

  @g2.h_2(
      subcomponents = ActivityComponent.class
  )
  @c3.b_2
  interface ActivityComponentBuilderModule {
    /**
     * Returns the type ActivityComponent.Builder extends; both must change together.
     */
    @g2.a_2
    k2.a_2 bind(ActivityComponent.Builder builder);
  }

  @g2.h_2(
      subcomponents = ActivityRetainedComponent.class
  )
  @c3.b_2
  interface ActivityRetainedComponentBuilderModule {
    /**
     * Returns the type ActivityRetainedComponent.Builder extends; both must change together.
     */
    @g2.a_2
    k2.b_2 bind(ActivityRetainedComponent.Builder builder);
  }

  @g2.h_2(
      subcomponents = ServiceComponent.class
  )
  @c3.b_2
  interface ServiceComponentBuilderModule {
    /**
     * Returns the type ServiceComponent.Builder extends; both must change together.
     */
    @g2.a_2
    k2.d_2 bind(ServiceComponent.Builder builder);
  }
}
