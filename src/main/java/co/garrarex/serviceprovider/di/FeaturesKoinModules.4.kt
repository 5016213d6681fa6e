package co.garrarex.serviceprovider.di

import co.garrarex.serviceprovider.authentication.di.AuthenticationKoinModule
import org.koin.core.module.Module
import org.koin.dsl.module

object FeaturesKoinModules{
    
    /**
     * The getter builds a new list on every read, so changing the returned list does not affect
     * later reads.
     */
    val modules:ArrayList<Module>
        get() {
            val featuresModules = arrayListOf<Module>()
            featuresModules.addAll(AuthenticationKoinModule.getAuthKoinModule())
            // Both flags are false: the module is not created at start, and a definition
            // duplicated elsewhere is rejected instead of overriding.
            featuresModules.add(module(false, false, featureModule1))
            featuresModules.add(module(false, false, featureModule2))
            featuresModules.add(module(false, false, featureModule3))
            featuresModules.add(module(false, false, featureModule4))
            featuresModules.add(module(false, false, featureModule5))
            featuresModules.add(module(false, false, featureModule6))
            featuresModules.add(module(false, false, featureModule7))
            featuresModules.add(module(false, false, featureModule8))
            // TODO(feature module): back in when its files come into the build
            // featuresModules.addAll(ServiceProviderFeaturesKoinModules.modules)
            return featuresModules
        }
    
    
    /**
     * The body is empty, so this module is added but registers no definitions.
     */
    private val featureModule1: Module.() -> Unit = CoreModule
    
    private val featureModule2: Module.() -> Unit = SplashModule
    
    private val featureModule3: Module.() -> Unit = {
        
    }
    
    private val featureModule4: Module.() -> Unit = {
        
    }
    
    private val featureModule5: Module.() -> Unit = {
        
    }
    
    private val featureModule6: Module.() -> Unit = {
        
    }
    
    private val featureModule7: Module.() -> Unit = {
        
    }
    
    private val featureModule8: Module.() -> Unit = {
        
    }
    
}
