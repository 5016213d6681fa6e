/*
 * An open base class that subclasses extend to implement RemoteDataSource, constructed from a
 * Retrofit instance.
 */
package com.calridex.basecleanarchitecture.base.data.remote

import retrofit2.Retrofit

open class RemoteDataSourceImpl constructor(retrofit : Retrofit) :
        RemoteDataSource {

}
