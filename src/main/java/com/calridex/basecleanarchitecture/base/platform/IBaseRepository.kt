package com.calridex.basecleanarchitecture.base.platform

/**
 * Marker for repository interfaces.
 */
interface IBaseRepository
