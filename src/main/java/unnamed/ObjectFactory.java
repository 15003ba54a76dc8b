/*
 * Supplies one of three objects, chosen by the kind fixed at construction: a random token string,
 * a new DefaultComponent, or a media3 video frame processor factory built by reflection. Any other
 * kind throws IllegalStateException.
 */
package unnamed;

import android.util.Base64;

public final class ObjectFactory implements Supplier
{
    public final int kind;
    
    public ObjectFactory(int kind)
    {
        this.kind = kind;
    }
    
    @Override
    public final Object get()
    {
        final var kind = this.kind;
        
        switch(kind)
        {
            case 0:
    
                byte[] randomBytes = new byte[12];
                Randoms.generator.nextBytes(randomBytes);
                // URL_SAFE | NO_WRAP
                return Base64.encodeToString(randomBytes, 8 | 2);
            
            case 1:
               return new DefaultComponent();
            
            case 2:
               try {
                  final var factoryBuilderClazz =
                     Class.forName("androidx.media3.effect.DefaultVideoFrameProcessor$Factory$Builder");
                  final var factoryBuilder =
                     factoryBuilderClazz.getConstructor().newInstance();
                  final var factory =
                     factoryBuilderClazz.getMethod("build").invoke(factoryBuilder);

                  return ((FrameProcessorFactory) factory);
               } catch (Exception e) {
                  // Any failure in this block, including a missing class or a failed cast,
                  // surfaces as an IllegalStateException that wraps the cause.
                  throw new IllegalStateException(e);
               }
        
            default:
                throw new java.lang.IllegalStateException();
        }
    }
}
