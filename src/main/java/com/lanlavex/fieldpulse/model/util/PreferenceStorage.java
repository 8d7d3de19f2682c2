package com.lanlavex.fieldpulse.model.util;

import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.model.TokenizeAuthorizeData;
import com.lanlavex.fieldpulse.model.User;

/**
 * The signed-in session as the interactors see it: user, company and credentials. Each getter
 * returns null when nothing is stored.
 */
public interface PreferenceStorage {

    User getUser();

    Company getCompany();

    String getPassword();

    TokenizeAuthorizeData getAuthorizeData();

    String getGoogleApiToken();

    void saveUser(User user);

    void saveCompany(Company company);

    void saveAuthorizeData(TokenizeAuthorizeData authorizeData);

    void savePassword(String password);
}
