package com.melvavel.login.utils;

import com.melvavel.base.utils.ToastUtil;
import com.melvavel.login.R;

/**
 * Checks of what the boot config allows on the login screen.
 */
public final class LoginTools {

    private LoginTools() {
    }

    /**
     * Whether the typed kind of login name (1 account, 2 email, 3 phone) is one the server's login
     * method (1 to 7, the same combinations as the register method) allows; if not, says which it allows.
     */
    public static boolean checkLoginType(int loginMethod, int loginType) {
        boolean allowed;
        switch (loginType) {
            case 1:
                allowed = loginMethod == 1 || loginMethod == 5 || loginMethod == 6 || loginMethod == 7;
                break;
            case 2:
                allowed = loginMethod == 2 || loginMethod == 4 || loginMethod == 6 || loginMethod == 7;
                break;
            case 3:
                allowed = loginMethod == 3 || loginMethod == 4 || loginMethod == 5 || loginMethod == 7;
                break;
            default:
                allowed = false;
        }
        if (!allowed) {
            ToastUtil.showUpperToast(hintOf(loginMethod));
        }
        return allowed;
    }

    private static int hintOf(int loginMethod) {
        switch (loginMethod) {
            case 1:
                return R.string.login_hint_account;
            case 2:
                return R.string.login_hint_email;
            case 3:
                return R.string.login_hint_phone;
            case 4:
                return R.string.login_hint_phone_email;
            case 5:
                return R.string.login_hint_phone_account;
            case 6:
                return R.string.login_hint_email_account;
            default:
                return R.string.login_hint_all;
        }
    }
}
