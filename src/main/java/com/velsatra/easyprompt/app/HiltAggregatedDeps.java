package com.velsatra.easyprompt.app;

import injector.a0_2;
import injector.a1_2;
import injector.b0_2;
import injector.b1_2;
import injector.c0_2;
import injector.c1_2;
import injector.d0_2;
import injector.d1_2;
import injector.e0_2;
import injector.e1_2;
import injector.e_2;
import injector.f0_2;
import injector.f1_2;
import injector.f_2;
import injector.g0_2;
import injector.g1_2;
import injector.g_2;
import injector.h0_2;
import injector.h1_2;
import injector.h_2;
import injector.i0_2;
import injector.i1_2;
import injector.i_2;
import injector.j0_2;
import injector.j1_2;
import injector.j_2;
import injector.k0_2;
import injector.k1_2;
import injector.k_2;
import injector.l0_2;
import injector.l1_2;
import injector.l_2;
import injector.m0_2;
import injector.m1_2;
import injector.m_2;
import injector.n0_2;
import injector.n1_2;
import injector.n_2;
import injector.o0_2;
import injector.o1_2;
import injector.o_2;
import injector.p0_2;
import injector.p1_2;
import injector.p_2;
import injector.q0_2;
import injector.q1_2;
import injector.q_2;
import injector.r0_2;
import injector.r1_2;
import injector.r_2;
import injector.s0_2;
import injector.s1_2;
import injector.s_2;
import injector.t0_2;
import injector.t1_2;
import injector.t_2;
import injector.u0_2;
import injector.u1_2;
import injector.u_2;
import injector.v0_2;
import injector.v1_2;
import injector.v_2;
import injector.w0_2;
import injector.w1_2;
import injector.w_2;
import injector.x0_2;
import injector.x_2;
import injector.y0_2;
import injector.y_2;
import injector.z0_2;
import injector.z_2;

/** Lists the generated dependencies the injection component tree is assembled from. */
@dagger.hilt.internal.componenttreedeps.ComponentTreeDeps(
        aggregatedDeps = {
                h1_2.class, i1_2.class, j1_2.class, k1_2.class, l1_2.class, m1_2.class, n1_2.class,
                o1_2.class, p1_2.class, q1_2.class, r1_2.class, s1_2.class, t1_2.class, u1_2.class, v1_2.class, w1_2.class,
                d0_2.class, l0_2.class, m0_2.class, f0_2.class, k0_2.class, n0_2.class, o0_2.class, e0_2.class, h0_2.class,
                i0_2.class, j0_2.class, g0_2.class, h_2.class, i_2.class, j_2.class, z_2.class, a0_2.class, x_2.class,
                y_2.class, c0_2.class, b0_2.class, w_2.class, l_2.class, n_2.class, p_2.class, o_2.class, m_2.class, k_2.class,
                h3.a_2.class, h3.c_2.class, h3.b_2.class, p0_2.class, r0_2.class, v0_2.class, f1_2.class, e1_2.class,
                a1_2.class, w0_2.class, q0_2.class, x0_2.class, u0_2.class, c1_2.class, z0_2.class, y0_2.class, s0_2.class,
                b1_2.class, d1_2.class, g1_2.class, t0_2.class, e_2.class, f_2.class, g_2.class, t_2.class, r_2.class,
                u_2.class, s_2.class, q_2.class, v_2.class, h3.d_2.class
        },
        defineComponentDeps = {
                dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ActivityComponent.class, dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ActivityRetainedComponent.class,
                dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_FragmentComponent.class, dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ServiceComponent.class, dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewComponent.class, dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewModelComponent.class,
                dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewWithFragmentComponent.class, dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ActivityComponentBuilder.class, dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ActivityRetainedComponentBuilder.class, dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_FragmentComponentBuilder.class, dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ServiceComponentBuilder.class,
                dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewComponentBuilder.class, dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewModelComponentBuilder.class, dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewWithFragmentComponentBuilder.class, dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_components_SingletonComponent.class
        },
        rootDeps = v2.a_2.class)
class HiltAggregatedDeps {
}
