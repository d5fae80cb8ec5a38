<?xml version='1.0' encoding='UTF-8'?>
<?profile version='1.0.0'?>
<!-- Stand-in p2 profile of the running IDE: the plug-in features it has installed. -->
<profile id='DmgrProfile' timestamp='1700000000001'>
  <properties size='1'>
    <property name='org.eclipse.equinox.p2.environments' value='osgi.nl=en_US,osgi.ws=gtk,osgi.arch=x86_64,osgi.os=linux'/>
  </properties>
  <units size='3'>
    <unit id='com.sellazo.ew.arm.feature.group' version='1.1.0'>
      <properties size='1'>
        <property name='org.eclipse.equinox.p2.type.group' value='true'/>
      </properties>
      <provides size='1'>
        <provided namespace='org.eclipse.equinox.p2.iu' name='com.sellazo.ew.arm.feature.group' version='1.1.0'/>
      </provides>
    </unit>
    <unit id='com.sellazo.ew.msp430.feature.group' version='2.0.0'>
      <properties size='1'>
        <property name='org.eclipse.equinox.p2.type.group' value='true'/>
      </properties>
      <provides size='1'>
        <provided namespace='org.eclipse.equinox.p2.iu' name='com.sellazo.ew.msp430.feature.group' version='2.0.0'/>
      </provides>
    </unit>
    <unit id='com.sellazo.ew.avr.feature.group' version='3.1.0'>
      <properties size='1'>
        <property name='org.eclipse.equinox.p2.type.group' value='true'/>
      </properties>
      <provides size='1'>
        <provided namespace='org.eclipse.equinox.p2.iu' name='com.sellazo.ew.avr.feature.group' version='3.1.0'/>
      </provides>
    </unit>
  </units>
  <iusProperties size='3'>
    <iuProperties id='com.sellazo.ew.arm.feature.group' version='1.1.0'>
      <properties size='1'>
        <property name='org.eclipse.equinox.p2.type.root' value='true'/>
      </properties>
    </iuProperties>
    <iuProperties id='com.sellazo.ew.msp430.feature.group' version='2.0.0'>
      <properties size='1'>
        <property name='org.eclipse.equinox.p2.type.root' value='true'/>
      </properties>
    </iuProperties>
    <iuProperties id='com.sellazo.ew.avr.feature.group' version='3.1.0'>
      <properties size='1'>
        <property name='org.eclipse.equinox.p2.type.root' value='true'/>
      </properties>
    </iuProperties>
  </iusProperties>
</profile>
