/*
 * Subclass of LdapUserIdentity whose constructors only pass their three strings to the parent
 * constructor unchanged, or null for all three in the no-argument form.
 */
package ir.pelvazo.ldap.cacher;

import ir.pelvazo.ldap.LdapUserIdentity;

/**
 * class for using LdapUserIdentity versatily
 *
 */
public class LdapUserIdentityFake extends LdapUserIdentity{
    
        public LdapUserIdentityFake(){
            super(null, null, null);
        }
        
        public LdapUserIdentityFake(String cn, String extentionNumber, String telNumber){
            super(cn, extentionNumber, telNumber);
        }
}
