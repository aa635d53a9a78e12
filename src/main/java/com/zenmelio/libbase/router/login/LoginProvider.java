/*
 * Marker interface for the login component that ARouter can look up; it declares no methods.
 */
package com.zenmelio.libbase.router.login;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface LoginProvider extends IProvider {
}
