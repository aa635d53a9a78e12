/*
 * Fills the appProvider field of an AppProviderImplWrap target with the object that ARouter
 * returns for the "/jyjq/app" route. It also looks up the SerializationService and stores it in a
 * field.
 */
package com.zenmelio.libbase.router.app;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class AppProviderImplWrap$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppProviderImplWrap substitute = (AppProviderImplWrap)target;
    substitute.appProvider = (AppProvider)ARouter.getInstance().build("/jyjq/app").navigation();
  }
}
