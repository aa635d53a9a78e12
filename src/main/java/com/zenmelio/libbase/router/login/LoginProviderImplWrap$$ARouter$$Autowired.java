/*
 * Handles injection for a LoginProviderImplWrap target. It first requires the target to be
 * non-null, then resolves the LoginProvider registered at the "/jyjq/login" route through ARouter.
 * It also stores the SerializationService lookup in a field.
 */
package com.zenmelio.libbase.router.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Objects;

public class LoginProviderImplWrap$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    Objects.requireNonNull(target);
    LoginProvider loginProvider = (LoginProvider) ARouter.getInstance().build("/jyjq/login").navigation();
    throw null;
  }
}
