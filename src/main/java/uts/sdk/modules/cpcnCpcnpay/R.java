package uts.sdk.modules.cpcnCpcnpay;

final public class R {
    private R(){}
}
