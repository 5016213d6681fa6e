/*
 * Wraps the chat declarations in a Koin module, not created eagerly.
 */
package co.garrarex.baseserviceprovider.di

import org.koin.dsl.module

val chatModule = module(override = false, createdAtStart = false,  moduleDeclaration = ChatModuleDeclaration)
