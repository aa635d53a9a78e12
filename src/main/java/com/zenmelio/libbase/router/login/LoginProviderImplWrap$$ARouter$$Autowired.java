package com.zenmelio.libbase.router.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.LoginInjectTarget;
import unnamed.Router;

public class LoginProviderImplWrap$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    LoginInjectTarget.check(target);
    LoginProvider loginProvider = (LoginProvider) Router.getInstance().build("/jyjq/login").navigation();
    throw null;
  }
}
