/*
 * Implements ILocalDataSource with no logic of its own. It only supplies the injected preferences
 * wrapper and authentication manager as the properties the inherited contracts require.
 */
package co.garrarex.serviceprovider.common.data.local

import co.garrarex.serviceprovider.authentication.authentication.data.local.authentication.IAuthenticationManager

import com.calridex.basecleanarchitecture.base.data.local.SharedPreferencesInterface

class LocalDataSource(
    override val sharedPreferences: SharedPreferencesInterface,
    override val authenticationManager: IAuthenticationManager,
) : ILocalDataSource
