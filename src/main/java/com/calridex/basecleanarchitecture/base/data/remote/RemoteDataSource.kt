/*
 * Marker interface for remote data sources; it declares no members that implementers must provide.
 */
package com.calridex.basecleanarchitecture.base.data.remote

interface RemoteDataSource
