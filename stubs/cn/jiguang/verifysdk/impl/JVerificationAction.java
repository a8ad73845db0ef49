/* Stands in for the one-key login SDK's action that it registers with the push core (JCoreInterface.initAction):
   its callers only name the class. */
package cn.jiguang.verifysdk.impl;

public class JVerificationAction {
}
