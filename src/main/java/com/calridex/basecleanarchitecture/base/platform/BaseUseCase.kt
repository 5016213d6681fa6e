package com.calridex.basecleanarchitecture.base.platform

/**
 * A use case works through the repository it is given.
 */
abstract class BaseUseCase<R : IBaseRepository>(protected val repository: R)
