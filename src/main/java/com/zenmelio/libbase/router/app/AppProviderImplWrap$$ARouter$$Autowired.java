package com.zenmelio.libbase.router.app;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.AppProviderHolder;
import unnamed.Router;

public class AppProviderImplWrap$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    AppProviderHolder substitute = (AppProviderHolder)target;
    substitute.appProvider = (AppProvider)Router.getInstance().build("/jyjq/app").navigation();
  }
}
