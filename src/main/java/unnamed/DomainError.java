/*
 * Describes an error by domain, description and reason under the fixed label "----"; equals and
 * hashCode use all three strings.
 */
package unnamed;

public final class DomainError extends LabelBase
{
   public final String domain;
   public final String description;
   public final String reason;
   
   public DomainError(String domain, String description, String reason)
   {
      super("----");
      this.domain = domain;
      this.description = description;
      this.reason = reason;
   }
   
   @Override
   public boolean equals(Object o)
   { return this == o || o != null && getClass() == o.getClass() && this.description.equals(((DomainError)o).description) && this.domain.equals(((DomainError)o).domain) && this.reason.equals(((DomainError)o).reason); }

   @Override
   public int hashCode()
   {
      // 527 is 17 times 31. reason is added last, without a further multiply. All three fields
      // must be non-null, because equals and hashCode call methods on them.
      int result = HashUtil.mixString(this.domain, 527, 31);
      result = HashUtil.mixString(this.description, result, 31);
      return this.reason.hashCode() + result;
   }

   public String toString()
   {
      return (new StringBuilder(super.toString())).append(": domain=").append(this.domain).append(", description=").append(this.description).toString();
   }
}
